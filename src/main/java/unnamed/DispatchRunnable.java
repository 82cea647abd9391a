/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a target
 * object and an integer type, and run() switches on the type, casts the target and performs that
 * case's action. Each type must be paired with a target of the class its case casts to. Types 0
 * through 21 have their own cases; any other value treats the target as a View and requests the
 * soft keyboard for it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment;
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment$createSmsRetrieverReceiver$1;
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment.FunctionObserverAdapter;
import com.dorleren.hantal.goshopier.ui.splash.SplashForceUpdateObserver;
import com.dorleren.hantal.goshopier.ui.splash.SplashViewModel;
import com.google.android.material.search.SearchView;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * Runs one of several posted actions on the given target, selected by type.
 */
public final class DispatchRunnable implements Runnable {
	public final int type;
	/**
	 * Cast in run() to the class the chosen case expects, so a mismatched pairing throws
	 * ClassCastException only when the runnable runs.
	 */
	public final Object target;

	public DispatchRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}
	@Override
	public final void run() {
		switch (type) {
			case 0: {
				// A finishing activity is left alone: nothing is recreated and no lifecycle
				// callback is registered.
				Activity activity = (Activity)target;
				if (activity.isFinishing()) {
					break;
				}
				Handler mainHandler = ActivityRecreateHelper.mainHandler;
				Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
				int sdk = Build.VERSION.SDK_INT;
				// From API 28 on, the plain recreate() is used with no reflection.
				if (sdk >= 28) {
					activity.recreate();
				} else {
					Object token;
					Object mainThread;
					// The reflective path needs relaunchMethod on API 26 and 27, and at least one
					// of the two perform-stop methods on any level. If these are missing, or the
					// token or main thread is null, control drops through to the plain recreate()
					// below.
					if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
							&& (ActivityRecreateHelper.performStopMethod != null || ActivityRecreateHelper.performStopLegacyMethod != null)) {
						try {
							token = ActivityRecreateHelper.tokenField.get(activity);
							if (token != null
									&& (mainThread = ActivityRecreateHelper.mainThreadField.get(activity)) != null) {
								Application app = activity.getApplication();
								ActivityRecreateHelper.RecreateCallbacks lifecycleCallback = new ActivityRecreateHelper.RecreateCallbacks(activity);
								app.registerActivityLifecycleCallbacks(lifecycleCallback);
								// The callback is registered and a CallbacksTokenRunnable is
								// queued on the main handler before the recreate or relaunch call.
								// The finally block then queues ApplicationCallbacksRunnable
								// behind it, whether or not that call throws.
								mainHandler.post(new CallbacksTokenRunnable(lifecycleCallback, token));
								boolean relaunch = sdk == 26 || sdk == 27;
								try {
									if (relaunch) {
										// On API 26 and 27 the relaunch method is invoked on the
										// main thread object, with the token, null and zero
										// arguments and three FALSE flags, instead of recreate().
										relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
									} else {
										activity.recreate();
									}
								} finally {
									mainHandler.post(new ApplicationCallbacksRunnable(app, lifecycleCallback));
								}
								break;
							}
						} catch (Throwable ignored) {
							// reflection failed; fall back to a plain recreate
						}
					}
					// Reached when the reflective path is skipped or throws, including a throw
					// from the relaunch call after its finally block has already queued its
					// runnable.
					activity.recreate();
				}
				break;
			}
			case 1: {
				Function0 action = (Function0)target;
				action.invoke();
				break;
			}
			case 2: {
				AndroidComposeView view = (AndroidComposeView)target;
				view.T0 = false;
				MotionEvent motionEvent = view.L0;
				// Masked action 10 is MotionEvent.ACTION_HOVER_EXIT. The stored event L0 goes to M
				// only when it has that action; any other action fails with a state error. T0 is
				// cleared first in both cases.
				if (motionEvent.getActionMasked() == 10) {
					view.M(motionEvent);
				} else StateChecks.fail("The ACTION_HOVER_EXIT event was not cleared.");
				break;
			}
			case 3: {
				BaseDotsIndicator indicator = (BaseDotsIndicator)target;
				int x = BaseDotsIndicator.x;
				indicator.e();
				break;
			}
			case 4: {
				com.journeyapps.barcodescanner.a manager = (com.journeyapps.barcodescanner.a)target;
				Intent intent = new Intent("com.google.zxing.client.android.SCAN");
				intent.putExtra("TIMEOUT", true);
				// Sets result code 0 on field a with a SCAN intent whose TIMEOUT extra is true,
				// then calls a().
				manager.a.setResult(0, intent);
				manager.a();
				break;
			}
			case 5: {
				View progressBar = (ContentLoadingProgressBar)target;
				int s = ContentLoadingProgressBar.s;
				System.currentTimeMillis();
				progressBar.setVisibility(0);
				break;
			}
			case 6: {
				BaseFragment fragment = (CropImageFragment)target;
				final float y = ((ImageCropScreenBinding)fragment.getBinding()).bottomLayout.getY();
				final float bottomEdge = y + ((ImageCropScreenBinding)fragment.getBinding()).bottomLayout.getHeight();
				// bottomEdge is the bottom of bottomLayout and maxPos is the space from there down
				// to the height of topLayout; the controls are centered in that space. For
				// example, topLayout 1000, bottomLayout at y 600 with height 200, and controls
				// measured at 60 give bottomEdge 800, maxPos 200 and topMargin 100 + 800 - 30 =
				// 870. The controls then span 870 to 930, centered on 900.
				final float maxPos = ((ImageCropScreenBinding)fragment.getBinding()).topLayout.getHeight() - bottomEdge;
				ViewGroup.LayoutParams layoutParams = ((ImageCropScreenBinding)fragment.getBinding()).controlsLayout.getLayoutParams();
				final FrameLayout.LayoutParams innerLp = (FrameLayout.LayoutParams) layoutParams;
				// Top gravity makes topMargin an offset from the parent's top edge. measure(0, 0)
				// passes UNSPECIFIED specs, so getMeasuredHeight gives the controls' own height
				// before the margin is computed. The half height uses integer division, and the
				// int cast truncates the sum.
				int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				innerLp.gravity = gravity;
				((ImageCropScreenBinding)fragment.getBinding()).controlsLayout.measure(0, 0);
				int margin = (int)(maxPos / 2.0F + bottomEdge - ((ImageCropScreenBinding)fragment.getBinding()).controlsLayout.getMeasuredHeight() / 2);
				innerLp.topMargin = margin;
				int bottomMargin = 0;
				innerLp.bottomMargin = bottomMargin;
				((ImageCropScreenBinding)fragment.getBinding()).controlsLayout.setLayoutParams(innerLp);
				break;
			}
			case 7: {
				FirebaseInstallations installations = (FirebaseInstallations)target;
				FirebaseInstallations.d(installations);
				break;
			}
			case 8: {
				FirebaseMessaging messaging = (FirebaseMessaging)target;
				FirebaseMessaging.c(messaging);
				break;
			}
			case 9: {
				androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b)target;
				synchronized(loader.d) {
					// Returns without fetching if h is null when checked under the lock on d.
					if (loader.h == null) {
						return;
					}
				}
				try {
					FontResult font = loader.c();
					int resultCode = font.resultCode;
					// Code 2 only enters and leaves the lock on d. Any nonzero code, 2 included,
					// then throws, so only 0 goes on to build the typeface; code 1, for example,
					// throws with text ending in (1).
					if (resultCode == 2) {
						synchronized(loader.d) {
						}
					}
					if (resultCode != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
					}
					androidx.emoji2.text.h metadata;
					try {
						Method traceMethod = TraceReflection.traceMethod;
						// The endSection calls sit in finally blocks, so they run even when
						// typeface creation, file mapping or metadata creation throws.
						Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						Context context = loader.a;
						FontResult[] fonts = new FontResult[]{font};
						TypefaceFactoryImpl factoryImpl = TypefaceFactory.impl;
						TraceSections.begin("TypefaceCompat.createFromFontInfo");

						Typeface typeface;
						try {
							typeface = TypefaceFactory.impl.createFromFontResults(context, fonts, 0);
						} finally {
							Trace.endSection();
						}

						MappedByteBuffer buffer = FontFileMapper.mapFile(loader.a, font.fontUri);
						// A null mapped buffer or null typeface becomes a RuntimeException, which
						// the outer catch reports like any other failure.
						if (buffer == null || typeface == null) {
							throw new RuntimeException("Unable to open file.");
						}
						try {
							Trace.beginSection("EmojiCompat.MetadataRepo.create");
							metadata = new androidx.emoji2.text.h(typeface, MetadataReader.read(buffer));
						} finally {
							Trace.endSection();
						}
					} finally {
						Trace.endSection();
					}

					// The metadata goes to h.b under the lock on d, only if h is still set at that
					// point. b() on the loader is called after both success and failure.
					synchronized(loader.d) {
						androidx.emoji2.text.d.i callback = loader.h;
						if (callback != null) {
							callback.b(metadata);
						}
					}

					loader.b();
				} catch (Throwable error) {
					// Any Throwable from c() onward, including the two RuntimeExceptions above, is
					// passed to h.a under the same lock, when h is set.
					synchronized(loader.d) {
						androidx.emoji2.text.d.i callback = loader.h;
						if (callback != null) {
							callback.a(error);
						}
					}

					loader.b();
				}
				break;
			}
			case 10: {
				Fragment fragment = (Fragment)target;
				LifecycleOwner owner = fragment.i0;
				Bundle savedState = fragment.t;
				// The bundle in t is given to the saved state controller of i0, and t is then set
				// to null.
				owner.savedStateController.restore(savedState);
				fragment.t = null;
				break;
			}
			case 11: {
				FragmentManager manager = (FragmentManager)target;
				for (FragmentManager.l listener : manager.o) {
					listener.getClass();
				}

				return;
			}
			case 12: {
				StreamUtils.closeQuietly((InputStream)target);
				break;
			}
			case 13: {
				PendingTask task = (PendingTask)target;
				task.execute();
				break;
			}
			case 14: {
				MainActivityAction action = (MainActivityAction)target;
				int stableFlag = MainActivity.stableFlag;
				action.invoke();
				break;
			}
			case 15: {
				StateUpdater updater = (StateUpdater)target;
				updater.update(true);
				break;
			}
			case 16: {
				OtpVerificationFragment fragment = (OtpVerificationFragment)target;
				int stableFlag = OtpVerificationFragment$createSmsRetrieverReceiver$1.stableFlag;
				fragment.registerSmsRetriever();
				break;
			}
			case 17: {
				RippleHostView hostView = (RippleHostView)target;
				RippleHostView.a(hostView);
				break;
			}
			case 18: {
				SearchView searchView = (SearchView)target;
				View editText = searchView.A;
				// Accessibility event type 8 is TYPE_VIEW_FOCUSED. It is sent only when
				// requestFocus succeeds.
				if (editText.requestFocus()) {
					editText.sendAccessibilityEvent(8);
				}

				// When Q is set and ViewCompatCache returns a holder for the text view, the
				// keyboard is shown through the holder's controller and the method returns.
				// Otherwise showSoftInput is called with flag 1, SHOW_IMPLICIT.
				if (searchView.Q) {
					SearchViewHolder2 holder = ViewCompatCache.lookup(editText);
					if (holder != null) {
						holder.controller.show();
						return;
					}
				}

				editText.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 1);
				break;
			}
			case 19: {
				SplashFragment fragment = (SplashFragment)target;
				// Observers are attached only when C() is true and Y is non-null, each with w() as
				// its lifecycle owner. The view model is read from the binding again before each
				// of the first three steps, and a step is skipped when the view model or its
				// source is null. The shared view model observer is attached without those checks.
				if (fragment.C() && fragment.Y != null) {
					SplashViewModel viewModel = ((SplashBinding)fragment.getBinding()).viewModel;
					if (viewModel != null) {
						SingleLiveEvent forceUpdateResult = viewModel.forceUpdateResult;
						if (forceUpdateResult != null) {
							LifecycleOwner owner = fragment.w();
							UiActionHandler handler = new UiActionHandler(fragment, 6);
							forceUpdateResult.observe(owner, new FunctionObserverAdapter(handler));
						}
					}

					viewModel = ((SplashBinding)fragment.getBinding()).viewModel;
					if (viewModel != null) {
						((AccountDao)viewModel.useCase.repository).getDatabase().observe(fragment.w(), new FragmentStateObserver(17, fragment));
					}

					viewModel = ((SplashBinding)fragment.getBinding()).viewModel;
					if (viewModel != null) {
						SingleLiveEvent memberRolesResult = viewModel.memberRolesResult;
						if (memberRolesResult != null) {
							LifecycleOwner owner = fragment.w();
							MultiCallback callback = new MultiCallback(fragment, 3);
							memberRolesResult.observe(owner, new FunctionObserverAdapter(callback));
						}
					}

					((SharedViewModel)fragment.viewModelDelegate.getValue()).liveData.observe(fragment.w(), new SplashForceUpdateObserver<>(fragment));
				}
				break;
			}
			case 20: {
				Toolbar toolbar = (Toolbar)target;
				Toolbar.f presenter = toolbar.e0;
				// Nothing is collapsed when e0 is null or its e is null.
				androidx.appcompat.view.menu.h item = presenter != null ? presenter.e : null;
				if (item != null) {
					item.collapseActionView();
				}
				break;
			}
			case 21: {
				RefreshController controller = (RefreshController)target;
				controller.refresh(false);
				break;
			}
			default: {
				View view = (View)target;
				// Any type outside 0 to 21 lands here: the target is cast to View and the keyboard
				// is requested with flag 1, SHOW_IMPLICIT.
				view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
			}
		}
	}
}
