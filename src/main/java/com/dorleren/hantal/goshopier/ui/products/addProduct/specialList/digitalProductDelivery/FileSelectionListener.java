package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.util.Arrays;

import kotlin.Pair;

import kotlinx.coroutines.d;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.CoroutineDispatchers;
import unnamed.DispatcherHolder;
import unnamed.ExceptionHandler;
import unnamed.MainDispatcherLoader;
import unnamed.Unit;

/**
 * Handles a picked file for DigitalProductDeliveryFragment. A null Uri means nothing is done, and
 * Unit is still returned.
 */
public final class FileSelectionListener implements Callback4 {
    public final DigitalProductDeliveryFragment fragment;

    public FileSelectionListener(DigitalProductDeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            Uri fileUri = (Uri) p1;
            if (fileUri != null) {
                DigitalProductDeliveryFragment fragment = this.fragment;
                // Files reported above 100000000 get an info sheet and are not processed. A size
                // exactly at the limit passes.
                if (ContextExtKt.getFileSize(fragment.c0(), fileUri) > 100000000L) {
                    Pair[] args = new Pair[1];
                    InfoBottomSheetState sheetState = new InfoBottomSheetState(
                            Integer.valueOf(R.drawable.ic_circle_info_72),
                            null,
                            null,
                            fragment.t(R.string.digital_product_upload_file_limit_desc),
                            null,
                            fragment.t(R.string.ok),
                            null, 3950);

                    AppFragmentManager fragmentManager = fragment.x0();
                    ExceptionHandler buttonCallback = new ExceptionHandler(23);
                    args[0] = new Pair<>("ARG_STATE", sheetState);

                    // Class.newInstance can throw checked reflection exceptions. The catch below
                    // passes them on unchanged through rethrow.
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleFactory.bundleOf(Arrays.copyOf(args, 1)));
                    InfoBottomSheet sheet = (InfoBottomSheet) instance;
                    // The callback is set on the instance rather than in the arguments bundle.
                    sheet.buttonCallback = buttonCallback;
                    sheet.p0(fragmentManager, "InfoBottomSheet");
                } else {
                    DispatcherHolder dispatcher = CoroutineDispatchers.dispatcher;
                    // Files within the limit are handled in a coroutine launched on the main
                    // dispatcher.
                    BundleFactory.launch(d.a(MainDispatcherLoader.MAIN_DISPATCHER), null, null,
                            new DigitalProductDeliveryFragment$handleSelectedFile$2(fragment, fileUri, null), 3);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclaredThrowable) {
            // rethrow always throws, so this throw never runs. It only lets the method end without
            // a return value.
            throw rethrow(undeclaredThrowable);
        }
    }

    // Rethrows checked exceptions from newInstance without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
