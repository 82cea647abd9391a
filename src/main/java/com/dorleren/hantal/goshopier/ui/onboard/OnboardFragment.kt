package com.dorleren.hantal.goshopier.ui.onboard

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorleren.hantal.goshopier.R
import unnamed.ActionDispatcher3
import unnamed.ClickActionListener
import unnamed.ClickHandler
import unnamed.DrawableLoaderViewModel
import unnamed.FragmentOnboardBinding
import unnamed.LifecycleHandler
import unnamed.OnboardActionHandler
import unnamed.OnboardClickHandler
import unnamed.OnboardImageTicker
import unnamed.OnboardPageChangeCallback
import unnamed.OnboardPageTransformer
import unnamed.OnboardPagerAdapter
import unnamed.OnboardToLoginAction
import unnamed.PagerFragmentState
import unnamed.ResultHandler
import unnamed.elementOrNull
import unnamed.getResultLiveData
import unnamed.materialLoadDrawable
import unnamed.registerCallback
import unnamed.setOnClickListener

class OnboardFragment : Hilt_OnboardFragment<DrawableLoaderViewModel, FragmentOnboardBinding>(
	layoutResourceId = R.layout.fragment_onboard,
	viewModelClass = DrawableLoaderViewModel::class.java,
) {

	// URL base de las imágenes
	val baseUrl = "https://cdn.example/assets/ob/"
	var currentStep = 1
	var initialStep = 1

	// Animaciones para el flip
    lateinit var frontAnim: AnimatorSet
    lateinit var backAnim: AnimatorSet


	/**
	 * Only "login" and "register" do anything. Other strings are ignored.
	 */
	fun handleAuthAction(action: String) {
		when (action) {
			"login" -> {
				// Reset animación antes de navegar
				resetFlip()
				// Reset first so the timer and animators stop before leaving this screen.
				navigateTo(OnboardToLoginAction(0), null)
			}
			"register" -> {
				val shopierRegisterUrl = "https://www.shopier.com/m/signup.php"
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shopierRegisterUrl))
				// BROWSABLE limits the intent to handlers that accept browsable links. If none can
				// start, the exception is swallowed and the tap does nothing.
				intent.addCategory(Intent.CATEGORY_BROWSABLE)
				try {
					startActivity(intent)
				} catch (e: Exception) {
					// Se ignora si no se puede abrir el navegador
				}
			}
		}
	}


	/**
	 * Inicializa las animaciones de flip con distancia de cámara
	 */
	fun setupFlipAnimators() {
		// Establecer distancia de cámara para perspectiva 3D
		val scale = requireContext().resources.displayMetrics.density
		// The distance scales with density so the perspective looks alike across screens. For
		// example, density 3.0 gives 15000 px.
		val cameraDistance = 5000 * scale

        binding.frontImage.cameraDistance = cameraDistance
        binding.backImage.cameraDistance = cameraDistance

		// Cargar animadores
        frontAnim = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_animation_front) as AnimatorSet
        backAnim = AnimatorInflater.loadAnimator(requireContext(), R.animator.flip_animation_back) as AnimatorSet
	}

	/**
	 * Carga las imágenes de cada cara del flip card
	 */
	fun loadFlipImages() {
		// A null view model, a null list or no element leaves the image unchanged.
		val vm = binding.viewModel
		if (vm != null) {
			val frontDrawables = vm.characterDrawables
			if (frontDrawables != null) {
				val frontDrawable = frontDrawables.elementOrNull()
				if (frontDrawable != null) {
					binding.frontImage.materialLoadDrawable(frontDrawable)
				}
			}
		}

		val backVm = binding.viewModel
		if (backVm != null) {
			val backDrawables = backVm.productDrawables
			if (backDrawables != null) {
				val backDrawable = backDrawables.elementOrNull()
				if (backDrawable != null) {
					binding.backImage.materialLoadDrawable(backDrawable)
				}
			}
		}
	}

	/**
	 * This reads the lateinit animators, so setupFlipAnimators must have run first. The drawable
	 * lists are emptied here, so a restart has to prepare them again.
	 */
	fun resetFlip() {
		binding.frontImage.cameraDistance = 0f
		binding.backImage.cameraDistance = 0f

		// Clear animator targets
		frontAnim.setTarget(null)
		backAnim.setTarget(null)

		frontAnim.cancel()
		backAnim.cancel()

		val vm = binding.viewModel
		if (vm != null) {
			// The timer is cancelled and dropped so an old ticker can't keep firing after a reset.
			vm.countDownTimer?.cancel()
			vm.countDownTimer = null
		}

		val vm1 = binding.viewModel
		if (vm1 != null) {
			val finishedEvent = vm1.finishedEvent
			finishedEvent?.j(null)
		}

		// Clear all drawable lists
		val vm2 = binding.viewModel
		if (vm2 != null) {
			vm2.characterDrawables?.clear()
		}

		val vm3 = binding.viewModel
		if (vm3 != null) {
			vm3.productDrawables?.clear()
		}
	}

	/**
	 * Actualiza la navegación (botones) basándose en el paso actual
	 */
	fun updateNavigation(step: Int) {
		// Step 2 shows the register action and the secondary button. Every other step shows
		// continue.
		if (step == 2) {
			// PASO 2: botón de registro
			binding.secondaryButton.visibility = View.VISIBLE
			binding.primaryButton.text = getString(R.string.onboard_btn_register)
			// Each call replaces the listener, so only the current step's action responds.
			binding.primaryButton.setOnClickListener {
				handleAuthAction("register")
			}
		} else {
			// Otros pasos: botón de continuar
			binding.secondaryButton.visibility = View.GONE
			binding.primaryButton.text = getString(R.string.onboard_btn_continue)
			binding.primaryButton.setOnClickListener(ClickActionListener(this, 3))
		}
	}


	/**
	 * Inicia el flip de imágenes si no ha terminado
	 */
	fun startFlip() {
		// Once the flip has finished, it never starts again.
		if (binding.viewModel?.finished?.get() == true) return 

		binding.viewModel?.started?.set(true)
		binding.viewModel?.prepareDrawables()
		// Re-inflating restores the camera distance that resetFlip set to 0 and gives the
		// animators fresh targets.
		setupFlipAnimators()
		loadFlipImages()

		val vm = binding.viewModel
		if (vm != null) {
			// The ticker is stored so that resetFlip can cancel it.
			vm.countDownTimer = OnboardImageTicker(vm).start()
		}
		binding.pagerContainer.visibility = View.GONE
		binding.flipContainer.visibility = View.VISIBLE
		binding.flipOverlay.visibility = View.VISIBLE
		binding.flipIcon.visibility = View.VISIBLE
	}

	fun stopFlip() {
		binding.viewModel?.started?.set(false)
		resetFlip()
		// Stopping always returns the pager to its first page.
		binding.viewPager.setCurrentItem(0)
		binding.pagerContainer.visibility = View.VISIBLE
		binding.flipContainer.visibility = View.GONE
		binding.flipOverlay.visibility = View.GONE
		binding.flipIcon.visibility = View.GONE
	}

	override fun setupUi() {
		// Observadores de eventos
		val vm = binding.viewModel
		if (vm != null) {
			val finishedEvent = vm.finishedEvent
			if (finishedEvent != null) {
				// Observers are bound to the view lifecycle, so they stop when the view is
				// destroyed.
				finishedEvent.observe(viewLifecycleOwner, ResultHandler(this, 13))
			}
		}
		val loginCancelled = getResultLiveData(this, "login_cancelled")
		if (loginCancelled != null) {
			loginCancelled.observe(viewLifecycleOwner, ActionDispatcher3(this, 10))
		}

		// Inicializar animaciones
		setupFlipAnimators()

		// Configurar ViewPager2
		val adapter = OnboardPagerAdapter(this)
		binding.viewPager.adapter = adapter
		binding.viewPager.setPageTransformer(OnboardPageTransformer())

		// Sincronizar indicador con ViewPager
		binding.viewPager.b(OnboardPageChangeCallback(this))
		binding.pageIndicator.b(binding.viewPager, PagerFragmentState())

		registerCallback(requireActivity().d(), viewLifecycleOwner, LifecycleHandler(this, 8))

		// Cargar imágenes iniciales
		loadFlipImages()

		// Each button passes a 500 ms delay to the click helper.
		binding.secondaryButton.setOnClickListener(
			delay = 500L,
			onExecute = OnboardClickHandler(this, 0),
		)
		binding.tertiaryButton.setOnClickListener(
			delay = 500L,
			onExecute = OnboardActionHandler(this, 1),
		)
		binding.textButton.setOnClickListener(
			delay = 500L,
			onExecute = ClickHandler(this, 17),
		)
		binding.flipIcon.setOnClickListener(
			delay = 500L,
			onExecute = OnboardClickHandler(this, 1),
		)
	}
}
