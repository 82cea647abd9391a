package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants.NotificationDetailItemType;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Renders notification detail items, with one layout per NotificationDetailItemType matched by
 * item key.
 */
public final class NotificationDetailAdapter extends ListAdapterBase<NotificationDetailItem> {
    public final UnaryCallback<BaseEvent, EmptyResult> onItemClick;

    public NotificationDetailAdapter(UnaryCallback<? super BaseEvent, EmptyResult> function1) {
        // DiffUtil treats items with the same key as the same row and rebinds them only when
        // equals differs. Two items sharing a key, such as two spacers, count as the same row.
        super(new DiffUtil.ItemCallback<NotificationDetailItem>() {
            @Override
            public final boolean areContentsTheSame(NotificationDetailItem notificationDetailItem, NotificationDetailItem notificationDetailItem2) {
                return notificationDetailItem.equals(notificationDetailItem2);
            }

            @Override
            public final boolean areItemsTheSame(NotificationDetailItem notificationDetailItem, NotificationDetailItem notificationDetailItem2) {
                return RuntimeChecks.areEqual(notificationDetailItem.getKey(), notificationDetailItem2.getKey());
            }
        });
        this.onItemClick = (UnaryCallback<BaseEvent, EmptyResult>) function1;
    }

    @Override
    public final int getItemViewType(int i) {
        NotificationDetailItem item = getItem(i);
        // A key that matches none of the eight types yields -1. createBinding has no layout for -1
        // and throws.
        return RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.T1.getKey()) ? NotificationDetailItemType.T1.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.H1.getKey()) ? NotificationDetailItemType.H1.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.H2.getKey()) ? NotificationDetailItemType.H2.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.S.getKey()) ? NotificationDetailItemType.S.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.B1.getKey()) ? NotificationDetailItemType.B1.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.B2.getKey()) ? NotificationDetailItemType.B2.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.IMAGE.getKey()) ? NotificationDetailItemType.IMAGE.getId() : RuntimeChecks.areEqual(item.getKey(), NotificationDetailItemType.BT.getKey()) ? NotificationDetailItemType.BT.getId() : -1;
    }

    @Override
    public final void onBindBinding(DataBindingBase binding, int i) {
        // The cast in each branch holds because createBinding inflated this binding for the same
        // type id.
        int itemViewType = getItemViewType(i);
        if (itemViewType == NotificationDetailItemType.T1.getId()) {
            NotificationTagT1Binding notificationTagT1Binding = (NotificationTagT1Binding) binding;
            NotificationDetailItem item = getItem(i);
            // The item is pushed into the view model created in createBinding. If none is
            // attached, the row keeps its current content.
            NotificationDetailViewModel viewModel = notificationTagT1Binding.viewModel;
            if (viewModel != null) {
                ObservableField<NotificationDetailItem> notificationDetail = viewModel.notificationDetail;
                if (notificationDetail != null) {
                    notificationDetail.set(item);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.H1.getId()) {
            MaterialTextViewBinding materialTextViewBinding = (MaterialTextViewBinding) binding;
            NotificationDetailItem item2 = getItem(i);
            NotificationDetailViewModel data = materialTextViewBinding.data;
            if (data != null) {
                ObservableField<NotificationDetailItem> notificationDetail2 = data.notificationDetail;
                if (notificationDetail2 != null) {
                    notificationDetail2.set(item2);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.H2.getId()) {
            NotificationTagH2Binding notificationTagH2Binding = (NotificationTagH2Binding) binding;
            NotificationDetailItem item3 = getItem(i);
            NotificationDetailViewModel viewModel2 = notificationTagH2Binding.viewModel;
            if (viewModel2 != null) {
                ObservableField<NotificationDetailItem> notificationDetail3 = viewModel2.notificationDetail;
                if (notificationDetail3 != null) {
                    notificationDetail3.set(item3);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.S.getId()) {
            NotificationTagSBinding notificationTagSBinding = (NotificationTagSBinding) binding;
            View root = notificationTagSBinding.spaceView;
            NotificationDetailItem item4 = getItem(i);
            NotificationDetailViewModel viewModel3 = notificationTagSBinding.viewModel;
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
                // Integer.parseInt throws NumberFormatException on non-integer data such as "8.5".
                // For example, "16" at density 2.0 gives 32 px. When data is null, the height is
                // left as it was, including a height from a recycled row.
                int parseInt = Integer.parseInt(data);
                Context context = root.getContext();
                Resources resources = context.getResources();
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, parseInt, resources.getDisplayMetrics());
            }
        } else if (itemViewType == NotificationDetailItemType.B1.getId()) {
            NotificationTagB1Binding notificationTagB1Binding = (NotificationTagB1Binding) binding;
            NotificationDetailItem item5 = getItem(i);
            NotificationDetailViewModel viewModel4 = notificationTagB1Binding.viewModel;
            if (viewModel4 != null) {
                ObservableField<NotificationDetailItem> notificationDetail5 = viewModel4.notificationDetail;
                if (notificationDetail5 != null) {
                    notificationDetail5.set(item5);
                }
            }
        } else if (itemViewType == NotificationDetailItemType.B2.getId()) {
            NotificationTagB2Binding notificationTagB2Binding = (NotificationTagB2Binding) binding;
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
            ViewUtilsKt.setDebouncedClick(textView, 500L, new DispatchListener(24, item6, this));
        } else if (itemViewType == NotificationDetailItemType.IMAGE.getId()) {
            NotificationTagImageBinding notificationTagImageBinding = (NotificationTagImageBinding) binding;
            View containerI3 = notificationTagImageBinding.containerI3;
            View containerI2 = notificationTagImageBinding.containerI2;
            View containerI1 = notificationTagImageBinding.containerI1;
            View containerI4 = notificationTagImageBinding.containerI4;
            NotificationDetailItem item7 = getItem(i);
            NotificationDetailViewModel viewModel6 = notificationTagImageBinding.viewModel;
            if (viewModel6 != null) {
                ObservableField<NotificationDetailItem> notificationDetail7 = viewModel6.notificationDetail;
                if (notificationDetail7 != null) {
                    notificationDetail7.set(item7);
                }
            }
            // Keys i1 to i3 show their own container and hide i4, while i4 hides i1 to i3. The
            // last key in the list therefore decides the outcome. For example, [i4, i1] shows only
            // container i1, and [i1, i4] shows only container i4. Containers whose key is absent
            // keep their previous visibility.
            Iterable<NotificationDetailImageItem> image_data = item7.getImage_data();
            if (image_data != null) {
                for (NotificationDetailImageItem notificationDetailImageItem : image_data) {
                    String key = notificationDetailImageItem.getKey();
                    // Images with a null or unrecognised key are skipped.
                    if (key != null) {
                        switch (key) {
                            case "i1":
                                containerI1.setVisibility(View.VISIBLE);
                                containerI4.setVisibility(View.GONE);
                                ImageView imageView = notificationTagImageBinding.imageI1;
                                ImageLoader.load(imageView, notificationDetailImageItem.getData());
                                ViewUtilsKt.setDebouncedClick(containerI1, 500L, new NotificationImageClickListener(notificationDetailImageItem, this, 0));
                                continue;
                            case "i2":
                                containerI2.setVisibility(View.VISIBLE);
                                containerI4.setVisibility(View.GONE);
                                ImageView imageView2 = notificationTagImageBinding.imageI2;
                                ImageLoader.load(imageView2, notificationDetailImageItem.getData());
                                ViewUtilsKt.setDebouncedClick(containerI2, 500L, new DispatchAction(19, notificationDetailImageItem, this));
                                continue;
                            case "i3":
                                containerI3.setVisibility(View.VISIBLE);
                                containerI4.setVisibility(View.GONE);
                                ImageView imageView3 = notificationTagImageBinding.imageI3;
                                ImageLoader.load(imageView3, notificationDetailImageItem.getData());
                                ViewUtilsKt.setDebouncedClick(containerI3, 500L, new DispatchListener(25, notificationDetailImageItem, this));
                                continue;
                            case "i4":
                                containerI1.setVisibility(View.GONE);
                                containerI2.setVisibility(View.GONE);
                                containerI3.setVisibility(View.GONE);
                                containerI4.setVisibility(View.VISIBLE);
                                ImageView imageView4 = notificationTagImageBinding.imageI4;
                                ImageLoader.load(imageView4, notificationDetailImageItem.getData());
                                ViewUtilsKt.setDebouncedClick(containerI4, 500L, new NotificationImageClickListener(notificationDetailImageItem, this, 1));
                                continue;
                            default:
                                continue;
                        }
                    }
                }
            }
        } else if (itemViewType == NotificationDetailItemType.BT.getId()) {
            NotificationTagBtBinding notificationTagBtBinding = (NotificationTagBtBinding) binding;
            NotificationDetailItem item8 = getItem(i);
            NotificationDetailViewModel viewModel7 = notificationTagBtBinding.viewModel;
            if (viewModel7 != null) {
                ObservableField<NotificationDetailItem> notificationDetail8 = viewModel7.notificationDetail;
                if (notificationDetail8 != null) {
                    notificationDetail8.set(item8);
                }
            }
            MaterialButton materialButton = notificationTagBtBinding.button;
            ViewUtilsKt.setDebouncedClick(materialButton, 500L, new DispatchAction(20, item8, this));
        }
        // Applies the view model changes now rather than on the next frame, so the row is laid out
        // with the new item's content.
        binding.executePendingBindings();
    }

    @Override
    public final DataBindingBase createBinding(ViewGroup viewGroup, int i) {
        // Each created row gets its own view model, which onBindBinding reaches through the
        // binding's field.
        NotificationDetailViewModel notificationDetailViewModel = new NotificationDetailViewModel();
        DataBindingBase binding;
        if (i == NotificationDetailItemType.T1.getId()) {
            NotificationTagT1Binding inflate = (NotificationTagT1Binding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_t1, viewGroup, false, null);
            binding = inflate;
            inflate.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.H1.getId()) {
            MaterialTextViewBinding inflate2 = (MaterialTextViewBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_h1, viewGroup, false, null);
            binding = inflate2;
            // H1 uses bindData and the data field instead of setViewModel, and onBindBinding reads
            // the same field.
            inflate2.bindData(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.H2.getId()) {
            NotificationTagH2Binding inflate3 = (NotificationTagH2Binding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_h2, viewGroup, false, null);
            binding = inflate3;
            inflate3.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.S.getId()) {
            NotificationTagSBinding inflate4 = (NotificationTagSBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_s, viewGroup, false, null);
            binding = inflate4;
            inflate4.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.B1.getId()) {
            NotificationTagB1Binding inflate5 = (NotificationTagB1Binding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_b1, viewGroup, false, null);
            binding = inflate5;
            inflate5.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.B2.getId()) {
            NotificationTagB2Binding inflate6 = (NotificationTagB2Binding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_b2, viewGroup, false, null);
            binding = inflate6;
            inflate6.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.IMAGE.getId()) {
            NotificationTagImageBinding inflate7 = (NotificationTagImageBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_image, viewGroup, false, null);
            binding = inflate7;
            inflate7.setViewModel(notificationDetailViewModel);
        } else if (i == NotificationDetailItemType.BT.getId()) {
            NotificationTagBtBinding inflate8 = (NotificationTagBtBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification_detail_tag_bt, viewGroup, false, null);
            binding = inflate8;
            inflate8.setViewModel(notificationDetailViewModel);
        } else {
            binding = null;
        }
        // An unknown type id, such as -1 from getItemViewType, leaves binding null and throws
        // here.
        if (binding == null) {
            RuntimeChecks.throwUninitializedProperty("binding");
            throw null;
        }
        return binding;
    }
}
