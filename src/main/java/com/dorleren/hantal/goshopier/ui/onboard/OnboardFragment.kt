package com.dorleren.hantal.goshopier.ui.onboard

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.utils.extensions.openPlayStore
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DepthPageTransformer
import unnamed.DrawableLoaderViewModel
import unnamed.FragmentOnboardBinding
import unnamed.OnboardPagerAdapter
import unnamed.OnboardToLoginAction
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class OnboardFragment : Hilt_OnboardFragment<DrawableLoaderViewModel, FragmentOnboardBinding>(
	R.layout.fragment_onboard,
	DrawableLoaderViewModel::class.java,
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
				val frontDrawable = frontDrawables.firstOrNull()
				if (frontDrawable != null) {
					binding.frontImage.setImageResource(frontDrawable)
				}
			}
		}

		val backVm = binding.viewModel
		if (backVm != null) {
			val backDrawables = backVm.productDrawables
			if (backDrawables != null) {
				val backDrawable = backDrawables.firstOrNull()
				if (backDrawable != null) {
					binding.backImage.setImageResource(backDrawable)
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
			finishedEvent.value = null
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
			// Continue moves the pager to the next page.
			binding.primaryButton.setOnClickListener {
				binding.viewPager.currentItem = binding.viewPager.currentItem + 1
			}
		}
	}


	/**
	 * Inicia el flip de imágenes si no ha terminado
	 */
	fun startFlip() {
		// Once the flip has finished, it never starts again.
		if (binding.viewModel?.finished?.get() == true) return 

		binding.viewModel?.started?.set(true)
		binding.viewModel?.loadDrawables()
		// Re-inflating restores the camera distance that resetFlip set to 0 and gives the
		// animators fresh targets.
		setupFlipAnimators()
		loadFlipImages()

		val vm = binding.viewModel
		if (vm != null) {
			// The ticker is stored so that resetFlip can cancel it.
			vm.countDownTimer = flipTimer(vm).start()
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
				finishedEvent.observe(viewLifecycleOwner) { it: Boolean? -> if (it == true) flipCards() }
			}
		}
		// Coming back from a cancelled login shows the last page with the flip running.
		val loginCancelled = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("login_cancelled")
		if (loginCancelled != null) {
			loginCancelled.observe(viewLifecycleOwner) { loggedIn ->
				findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("login_cancelled")
				if (loggedIn == true) {
					startFlip()
					binding.viewPager.setCurrentItem(2)
					updateNavigation(binding.viewPager.currentItem)
				}
			}
		}

		// Inicializar animaciones
		setupFlipAnimators()

		// Configurar ViewPager2
		val adapter = OnboardPagerAdapter(this)
		binding.viewPager.adapter = adapter
		binding.viewPager.setPageTransformer(DepthPageTransformer())

		// Sincronizar indicador con ViewPager
		binding.pageIndicator.count = adapter.itemCount
		binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				currentStep = position
				binding.pageIndicator.updateSelection(position)
				updateNavigation(position)
			}
		})

		// Back stops a running flip; otherwise it leaves the screen.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			if (binding.viewModel?.started?.get() == true) stopFlip() else findNavController().navigateUp()
		}

		// Cargar imágenes iniciales
		loadFlipImages()

		// Each button passes a 500 ms delay to the click helper.
		binding.secondaryButton.click(500L) { handleAuthAction("login") }
		// Skip jumps to the last page.
		binding.tertiaryButton.click(500L) { binding.viewPager.setCurrentItem(2) }
		// Opens the Shopier shop app if installed, otherwise its store page.
		binding.textButton.click(500L) {
			try {
				val launch = requireContext().packageManager.getLaunchIntentForPackage("com.shopier.shop")
				if (launch != null) {
					launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					requireContext().startActivity(launch)
				} else {
					requireContext().openPlayStore("com.shopier.shop")
				}
			} catch (e: Exception) {
				requireContext().openPlayStore("com.shopier.shop")
			}
		}
		binding.flipIcon.click(500L) { stopFlip() }
	}

	/** Counts down one flip interval, then reports it through the view model's finishedEvent. */
	fun flipTimer(vm: DrawableLoaderViewModel): CountDownTimer = object : CountDownTimer(3000L, 1000L) {
		override fun onTick(millisUntilFinished: Long) {}
		override fun onFinish() {
			vm.finishedEvent.value = true
		}
	}

	/**
	 * Turns the card over (front to back, or back again), shows the next image of the side now
	 * hidden 1500 ms later, and starts the next interval.
	 */
	fun flipCards() {
		val vm = binding.viewModel ?: return
		val forward = vm.drawablesLoaded
		frontAnim.setTarget(if (forward) binding.frontImage else binding.backImage)
		backAnim.setTarget(if (forward) binding.backImage else binding.frontImage)
		frontAnim.start()
		backAnim.start()
		vm.drawablesLoaded = !forward
		delayWithAction(1500L) {
			val list = if (forward) vm.characterDrawables else vm.productDrawables
			if (list.isNotEmpty()) list.removeAt(0)
			list.firstOrNull()?.let { (if (forward) binding.frontImage else binding.backImage).setImageResource(it) }
		}
		vm.countDownTimer = flipTimer(vm).start()
		vm.finishedEvent.value = null
	}
}
