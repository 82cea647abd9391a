/*
 * Turns a list of notification detail items into RecyclerView rows, with each row's layout chosen
 * by the item's key. getItemViewType maps the key to a type id. createBinding inflates the
 * data-binding layout for that id with a fresh NotificationDetailViewModel. bindItem casts the
 * binding back by the same id, puts the item into the view model's ObservableField and adds extras
 * for some types: a spacer height, up to four image cards and tap handlers. Taps become
 * NotificationEvent values passed to the constructor's function. The three methods must agree on
 * which id goes with which layout, or the casts in bindItem throw ClassCastException.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants.NotificationDetailItemType;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailAdapter extends ListAdapterBase<NotificationDetailItem> {
    /**
     * Gets every event a tap in a row produces: Detail, DeepLink, DetailImage or NoAction.
     */
    public final Function1<? super BaseEvent, Unit> onItemClick;

    public NotificationDetailAdapter(Function1<? super BaseEvent, Unit> function1) {
        // The key is also what picks the row type, so two rows with the same key, such as two H1
        // rows, count as the same item and are then told apart by equals in areContentsTheSame.
        super(new DiffUtil.ItemCallback<NotificationDetailItem>() {
            @Override
            public final boolean areContentsTheSame(NotificationDetailItem notificationDetailItem, NotificationDetailItem notificationDetailItem2) {
                // Any difference that equals sees makes the row rebind.
                return notificationDetailItem.equals(notificationDetailItem2);
            }

            @Override
            public final boolean areItemsTheSame(NotificationDetailItem notificationDetailItem, NotificationDetailItem notificationDetailItem2) {
                // Objects.equals makes two null keys equal rather than throwing.
                return Objects.equals(notificationDetailItem.getKey(), notificationDetailItem2.getKey());
            }
        });
        this.onItemClick = function1;
    }

    @Override
    public final int getItemViewType(int i) {
        NotificationDetailItem item = getItem(i);
        // Keys are compared in the order T1, H1, H2, S, B1, B2, IMAGE, BT, and the first match
        // gives the id; for example, a key equal to S's key returns S.getId(). A key matching none
        // returns -1, for which createBinding has no layout and throws.
        return Objects.equals(item.getKey(), NotificationDetailItemType.T1.getKey()) ? NotificationDetailItemType.T1.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.H1.getKey()) ? NotificationDetailItemType.H1.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.H2.getKey()) ? NotificationDetailItemType.H2.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.S.getKey()) ? NotificationDetailItemType.S.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.B1.getKey()) ? NotificationDetailItemType.B1.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.B2.getKey()) ? NotificationDetailItemType.B2.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.IMAGE.getKey()) ? NotificationDetailItemType.IMAGE.getId() : Objects.equals(item.getKey(), NotificationDetailItemType.BT.getKey()) ? NotificationDetailItemType.BT.getId() : -1;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int i) {
        // The type is worked out again from the item now at position i, so each cast below relies
        // on createBinding having inflated the binding class tied to the same id.
        int itemViewType = getItemViewType(i);
        // The T1, H1, H2 and B1 branches differ only in binding class, so a change to how the item
        // is handed over must be made in each of them.
        if (itemViewType == NotificationDetailItemType.T1.getId()) {
            ItemNotificationDetailTagT1Binding notificationTagT1Binding = (ItemNotificationDetailTagT1Binding) binding;
            NotificationDetailItem item = getItem(i);
            // Setting the ObservableField notifies whatever observes it; if the view model or its
            // field is null, the update is skipped and the row keeps its earlier data.
            NotificationDetailViewModel viewModel = notificationTagT1Binding.viewModel;
            if (viewModel != null) {
                ObservableField<NotificationDetailItem> notificationDetail = viewModel.notificationDetail;
                if (notificationDetail != null) {
                    notificationDetail.set(item);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.H1.getId()) {
            ItemNotificationDetailTagH1Binding materialTextViewBinding = (ItemNotificationDetailTagH1Binding) binding;
            NotificationDetailItem item2 = getItem(i);
            NotificationDetailViewModel data = materialTextViewBinding.viewModel;
            if (data != null) {
                ObservableField<NotificationDetailItem> notificationDetail2 = data.notificationDetail;
                if (notificationDetail2 != null) {
                    notificationDetail2.set(item2);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.H2.getId()) {
            ItemNotificationDetailTagH2Binding notificationTagH2Binding = (ItemNotificationDetailTagH2Binding) binding;
            NotificationDetailItem item3 = getItem(i);
            NotificationDetailViewModel viewModel2 = notificationTagH2Binding.viewModel;
            if (viewModel2 != null) {
                ObservableField<NotificationDetailItem> notificationDetail3 = viewModel2.notificationDetail;
                if (notificationDetail3 != null) {
                    notificationDetail3.set(item3);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.S.getId()) {
            // The S layout's binding names its view model field model, matching setModel in
            // createBinding, and exposes the spacer as spaceView.
            NotificationTagSBinding notificationTagSBinding = (NotificationTagSBinding) binding;
            View root = notificationTagSBinding.spaceView;
            NotificationDetailItem item4 = getItem(i);
            NotificationDetailViewModel viewModel3 = notificationTagSBinding.model;
            if (viewModel3 != null) {
                ObservableField<NotificationDetailItem> notificationDetail4 = viewModel3.notificationDetail;
                if (notificationDetail4 != null) {
                    notificationDetail4.set(item4);
                }
            }
            // The item's data holds the spacer height in dp
            String data = item4.getData();
            if (data != null) {
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Text that is not a plain integer, such as "12dp", makes parseInt throw
                // NumberFormatException; null data skips the resize and leaves whatever height the
                // view already has.
                int parseInt = Integer.parseInt(data);
                Context context = root.getContext();
                Resources resources = context.getResources();
                // applyDimension multiplies the dp value by the screen density and the cast
                // truncates: "16" at density 2.0 gives 32 px, and "5" at density 1.5 gives 7.5, so
                // 7 px.
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, parseInt, resources.getDisplayMetrics());
            }
        } else if (itemViewType == NotificationDetailItemType.B1.getId()) {
            ItemNotificationDetailTagB1Binding notificationTagB1Binding = (ItemNotificationDetailTagB1Binding) binding;
            NotificationDetailItem item5 = getItem(i);
            NotificationDetailViewModel viewModel4 = notificationTagB1Binding.viewModel;
            if (viewModel4 != null) {
                ObservableField<NotificationDetailItem> notificationDetail5 = viewModel4.notificationDetail;
                if (notificationDetail5 != null) {
                    notificationDetail5.set(item5);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.B2.getId()) {
            // B2 rows come from the b2 layout, whose binding class is NotificationDetailBinding;
            // its textView carries the tap handler.
            NotificationDetailBinding notificationTagB2Binding = (NotificationDetailBinding) binding;
            NotificationDetailItem item6 = getItem(i);
            NotificationDetailViewModel viewModel5 = notificationTagB2Binding.viewModel;
            if (viewModel5 != null) {
                ObservableField<NotificationDetailItem> notificationDetail6 = viewModel5.notificationDetail;
                if (notificationDetail6 != null) {
                    notificationDetail6.set(item6);
                }
            }
            MaterialTextView textView = notificationTagB2Binding.textView;
            // The click listener is replaced on every bind so that it refers to this item, and
            // repeat clicks within 500 ms are debounced.
            // A target wins over an in-app deep link; with neither the tap sends nothing.
            ViewClickExtKt.setDebouncedClick(textView, 500L, v -> {
                if (item6.getTarget() != null && !item6.getTarget().isEmpty()) {
                    onItemClick.invoke(new NotificationEvent.Detail(item6));
                } else if (item6.getInAppDeepLink() != null && !item6.getInAppDeepLink().isEmpty()) {
                    onItemClick.invoke(new NotificationEvent.DeepLink(item6));
                }
            });
        } else if (itemViewType == NotificationDetailItemType.IMAGE.getId()) {
            ItemNotificationDetailTagImageBinding notificationTagImageBinding = (ItemNotificationDetailTagImageBinding) binding;
            // Card 4 and cards 1 to 3 are treated as alternatives by the key cases below.
            View containerI3 = notificationTagImageBinding.image3Card;
            View containerI2 = notificationTagImageBinding.image2Card;
            View containerI1 = notificationTagImageBinding.image1Card;
            View containerI4 = notificationTagImageBinding.image4Card;
            NotificationDetailItem item7 = getItem(i);
            NotificationDetailViewModel viewModel6 = notificationTagImageBinding.viewModel;
            if (viewModel6 != null) {
                ObservableField<NotificationDetailItem> notificationDetail7 = viewModel6.notificationDetail;
                if (notificationDetail7 != null) {
                    notificationDetail7.set(item7);
                }
            }
            Iterable<NotificationDetailImageItem> image_data = item7.getImage_data();
            // A null list leaves every card's visibility as the view already had it.
            if (image_data != null) {
                // Entries are handled in list order, and later ones can undo earlier ones: keys i1
                // then i4 end with card 1 hidden and card 4 shown, while i4 then i1 end with card
                // 1 shown and cards 2, 3 and 4 hidden.
                for (NotificationDetailImageItem notificationDetailImageItem : image_data) {
                    String key = notificationDetailImageItem.getKey();
                    // The null check is needed because a switch on a null String throws
                    // NullPointerException; entries without a key are skipped.
                    if (key != null) {
                        switch (key) {
                            // Keys i1 to i3 each show their own card and hide card 4 but leave the
                            // other two small cards untouched; for example, keys i1 and i2 alone
                            // show cards 1 and 2 and leave card 3 as it was.
                            case "i1":
                                containerI1.setVisibility(View.VISIBLE);
                                containerI4.setVisibility(View.GONE);
                                ImageView imageView = notificationTagImageBinding.image1;
                                ImageLoader.load(imageView, notificationDetailImageItem.getData());
                                // The tap is set on the card container rather than the ImageView,
                                // and openImage decides whether it raises an event; the lambda
                                // holds this entry, so each card opens its own image.
                                ViewClickExtKt.setDebouncedClick(containerI1, 500L, v -> openImage(notificationDetailImageItem));
                                continue;
                            case "i2":
                                containerI2.setVisibility(View.VISIBLE);
                                containerI4.setVisibility(View.GONE);
                                ImageView imageView2 = notificationTagImageBinding.image2;
                                ImageLoader.load(imageView2, notificationDetailImageItem.getData());
                                ViewClickExtKt.setDebouncedClick(containerI2, 500L, v -> openImage(notificationDetailImageItem));
                                continue;
                            case "i3":
                                containerI3.setVisibility(View.VISIBLE);
                                containerI4.setVisibility(View.GONE);
                                ImageView imageView3 = notificationTagImageBinding.image3;
                                ImageLoader.load(imageView3, notificationDetailImageItem.getData());
                                ViewClickExtKt.setDebouncedClick(containerI3, 500L, v -> openImage(notificationDetailImageItem));
                                continue;
                            // Key i4 is the single-image case: it hides cards 1 to 3 and shows
                            // only card 4.
                            case "i4":
                                containerI1.setVisibility(View.GONE);
                                containerI2.setVisibility(View.GONE);
                                containerI3.setVisibility(View.GONE);
                                containerI4.setVisibility(View.VISIBLE);
                                ImageView imageView4 = notificationTagImageBinding.image4;
                                ImageLoader.load(imageView4, notificationDetailImageItem.getData());
                                ViewClickExtKt.setDebouncedClick(containerI4, 500L, v -> openImage(notificationDetailImageItem));
                                continue;
                            // Any other key is ignored.
                            default:
                                continue;
                        }
                    }
                }
            }
        } else if (itemViewType == NotificationDetailItemType.BT.getId()) {
            ItemNotificationDetailTagBtBinding notificationTagBtBinding = (ItemNotificationDetailTagBtBinding) binding;
            NotificationDetailItem item8 = getItem(i);
            NotificationDetailViewModel viewModel7 = notificationTagBtBinding.viewModel;
            if (viewModel7 != null) {
                ObservableField<NotificationDetailItem> notificationDetail8 = viewModel7.notificationDetail;
                if (notificationDetail8 != null) {
                    notificationDetail8.set(item8);
                }
            }
            // BT rows take taps on button1 rather than on a text view.
            MaterialButton materialButton = notificationTagBtBinding.button1;
            // A target wins over an in-app deep link (empty counts as absent); with neither the
            // listener still gets NoAction.
            ViewClickExtKt.setDebouncedClick(materialButton, 500L, v -> {
                if (item8.getTarget() != null && !item8.getTarget().isEmpty()) {
                    onItemClick.invoke(new NotificationEvent.Detail(item8));
                } else if (item8.getInAppDeepLink() != null && !item8.getInAppDeepLink().isEmpty()) {
                    onItemClick.invoke(new NotificationEvent.DeepLink(item8));
                } else {
                    onItemClick.invoke(NotificationEvent.NoAction.INSTANCE);
                }
            });
        }
        // Runs the binding now instead of on the next frame, so the row shows this item's data
        // when it is next laid out and drawn.
        binding.executePendingBindings();
    }

    /** An image opens its target; an image without one is not clickable. */
    private void openImage(NotificationDetailImageItem image) {
        // Only null counts as no target here, so an empty target still raises DetailImage, unlike
        // the B2 and BT checks, which also treat an empty string as absent.
        if (image.getTarget() != null) {
            onItemClick.invoke(new NotificationEvent.DetailImage(image));
        }
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        // Each created row gets its own view model, which bindItem reaches through the
        // binding's field.
        NotificationDetailViewModel notificationDetailViewModel = new NotificationDetailViewModel();
        ViewDataBinding binding;
        if (i == NotificationDetailItemType.T1.getId()) {
            // attachToRoot is false because the RecyclerView adds the row view to the parent
            // itself; the parent is still passed so the layout params are built for it. No
            // DataBindingComponent is supplied.
            ItemNotificationDetailTagT1Binding inflate = (ItemNotificationDetailTagT1Binding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_t1, viewGroup, false, null);
            binding = inflate;
            inflate.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.H1.getId()) {
            ItemNotificationDetailTagH1Binding inflate2 = (ItemNotificationDetailTagH1Binding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_h1, viewGroup, false, null);
            binding = inflate2;
            inflate2.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.H2.getId()) {
            ItemNotificationDetailTagH2Binding inflate3 = (ItemNotificationDetailTagH2Binding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_h2, viewGroup, false, null);
            binding = inflate3;
            inflate3.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.S.getId()) {
            NotificationTagSBinding inflate4 = (NotificationTagSBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_s, viewGroup, false, null);
            binding = inflate4;
            // The S binding's setter is setModel, which bindItem reads back through the model
            // field.
            inflate4.setModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.B1.getId()) {
            ItemNotificationDetailTagB1Binding inflate5 = (ItemNotificationDetailTagB1Binding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_b1, viewGroup, false, null);
            binding = inflate5;
            inflate5.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.B2.getId()) {
            // B2's layout yields NotificationDetailBinding, the class bindItem casts to for that
            // id.
            NotificationDetailBinding inflate6 = (NotificationDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_b2, viewGroup, false, null);
            binding = inflate6;
            inflate6.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.IMAGE.getId()) {
            ItemNotificationDetailTagImageBinding inflate7 = (ItemNotificationDetailTagImageBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_image, viewGroup, false, null);
            binding = inflate7;
            inflate7.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.BT.getId()) {
            ItemNotificationDetailTagBtBinding inflate8 = (ItemNotificationDetailTagBtBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_bt, viewGroup, false, null);
            binding = inflate8;
            inflate8.setViewModel(notificationDetailViewModel);
        } else {
            binding = null;
        }
        // An id that no branch knows, such as -1 from getItemViewType, leaves binding null; the
        // helper then throws UninitializedPropertyAccessException naming "binding", so the throw
        // null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
