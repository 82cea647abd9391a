/*
 * A RecyclerView adapter that shows ProductImage entries in cards, choosing each entry's image
 * source and toggling the empty, caption and loading overlays from the entry's flags. A single
 * images list backs the item count, binding, click lookup and touchCallback, which reorders the
 * list in place and reports each swap with notifyItemMoved. touchCallback allows sideways drags
 * unless an image is loading or the item is a trailing entry without a url. It also lifts the
 * dragged card and notifies the listener when the gesture ends.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.Unit;

public final class ProductImageAdapter extends RecyclerView.Adapter {
    /**
     * The prefix joined to relative image names; when it is null, the name is used alone.
     */
    public String baseUrl;
    /**
     * Chooses only the empty-state caption text, since each image's video status comes from
     * isVideo.
     */
    public boolean videoMode;
    public ItemProductImagesBinding binding;
    /**
     * Positions here are adapter positions, and the drag callback swaps entries in place, so their
     * order is what the user sees.
     */
    public ArrayList<ProductImage> images;
    /**
     * Each bind sets this to the image view being bound, so it points at the most recently bound
     * holder.
     */
    public ImageView currentImageView;
    public final ProductImageListener listener;

    public interface ProductImageListener{
        void onImageClicked(ProductImage productImage);
        void onAddClicked();
    }

    public ProductImageAdapter(boolean videoMode, ProductImageListener listener) {
        super();
        // A null listener fails with NullPointerException before any field is set.
        listener.getClass();
        this.videoMode = videoMode;
        this.listener = listener;
        this.images = new ArrayList<>();
    }

    public final class ProductImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductImagesBinding binding;
        public ProductImageViewHolder(ItemProductImagesBinding binding) {
            super(binding.getRoot());
            binding.getClass();
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductImageViewHolder viewHolderCasted = (ProductImageViewHolder) viewHolder;
        Object item = this.images.get(position);
        item.getClass();
        final ProductImage image = (ProductImage) item;
        ItemProductImagesBinding binding = viewHolderCasted.binding;

        ImageView imageView = binding.imageView;
        MaterialTextView textView = binding.emptyText;
        View emptyView = binding.emptyView;
        View loadingView = binding.loadingView;
        MaterialCardView cardView = binding.cardView;


        this.currentImageView = imageView;
        emptyView.getClass();
        emptyView.setVisibility(image.getShowEmptyView() ? View.VISIBLE : View.GONE);
        textView.setText((videoMode) ?"Görsel / Video":"Ürün görseli");

        textView.setVisibility(image.getShowEmptyText() ? View.VISIBLE : View.GONE);
        loadingView.getClass();
        loadingView.setVisibility(image.isLoading() ? View.VISIBLE : View.GONE);

        // The sources are tried in order: a cropped image, then a local file uri, then a remote
        // url; with none of these the view is cleared, so a recycled holder does not keep an old
        // picture.
        if(image.getCroppedImage() != null) {
            imageView.getClass();
            Glide.with(imageView).load(image.getCroppedImage()).into(imageView);
         }
         else if (image.getFileUri() != null) {
            imageView.getClass();
            Glide.with(imageView).load(image.getFileUri()).into(imageView);
         }
         else if (image.getUrl() != null) {
            // A picture loaded with its product shows its full address (v3Url); other non-video
            // names are joined with baseUrl. Video urls are used unchanged.
            String url = image.isVideo() ? image.getUrl()
                    : image.getV3Url() != null ? image.getV3Url()
                    : baseUrl != null ? baseUrl + image.getUrl() : image.getUrl();
            // currentImageView was just set to this holder's view, so this check only guards the
            // field.
            ImageView target = currentImageView;
            if (target != null) {
                ImageLoader.load(target, url);
            } 
         }
         else {
            imageView.setImageDrawable(null);
         }
        
        cardView.getClass();
        // The position is resolved when the click happens, so after a drag the listener gets the
        // image now at that spot; -1 or an out-of-range position is ignored. 500 ms is passed as
        // the debounce interval.
        ViewUtils.setDebouncedClick(cardView, 500L, view -> {
            int at = viewHolderCasted.getBindingAdapterPosition();
            if (at >= 0 && at < images.size()) listener.onImageClicked(images.get(at));
            return Unit.INSTANCE;
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemProductImagesBinding inflated = DataBindingUtil.inflate(from, R.layout.item_product_images, parent, false, null);
        // Each created holder replaces this field.
        this.binding = inflated;
        return new ProductImageViewHolder(inflated);
    }

    public final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Flags start with no direction. They widen to left and right drags (12) only under
            // the conditions below.
            int flags = makeMovementFlags(0, 0);
            recyclerView.getClass();
            viewHolder.getClass();
            // The last holder may be dragged only if its image has a url. For example, with three
            // entries where the third lacks a url, positions 0 and 1 can move but position 2
            // cannot.
            if (images.size() - 1 != viewHolder.getBindingAdapterPosition() || images.get(images.size() - 1).getUrl() != null) {
                // Dragging is disabled while any image is still loading.
                Iterator<ProductImage> iterator = images.iterator();
                ProductImage loading = null;
                while (iterator.hasNext()) {
                    ProductImage next = iterator.next();
                    if (next.isLoading()) {
                        loading = next;
                        break;
                    }
                }
                if (loading == null) {
                    flags = makeMovementFlags(12, 0);
                }
            }
    
            return flags;
        }

        @Override
        public boolean onMove(final RecyclerView recyclerView, RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
            recyclerView.getClass();

            source.getClass();
            
            // Each call moves the list by one step and returns true only if it swapped; returning
            // false leaves the list unchanged.
            final int from = source.getBindingAdapterPosition();
            final int to = target.getBindingAdapterPosition();
            // Moving down swaps the first adjacent pair, scanning from from, whose lower entry has
            // a url. For example, going from 1 to 3 with entry 2 having a url swaps 1 and 2.
            if (from < to) {
                int next;
                for (int current = from; current < to; current = next) {
                    next = current + 1;
                    ProductImage image = next < images.size() ? images.get(next) : null;
                    if ((image != null ? image.getUrl() : null) != null) {
                        Collections.swap(images, current, next);
                        // The move is reported for the swapped pair.
                        ProductImageAdapter.this.notifyItemMoved(current, next);
                        return true;
                    }
                }
            }
            else if (to + 1 <= from) {
                Collections.swap(images, from, from - 1);
                ProductImageAdapter.this.notifyItemMoved(from, from - 1);
                return true;
            }
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, final int n) {
            // State 2 is ItemTouchHelper.ACTION_STATE_DRAG; the dragged card's image is raised to
            // translationZ 10, and clearView resets it to 0.
            if (n == 2) {
                ItemProductImagesBinding binding = viewHolder instanceof ProductImageViewHolder ? ((ProductImageViewHolder) viewHolder).binding : null;
                if (binding != null) {
                    binding.imageView.setTranslationZ(10.0f);
                }
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            recyclerView.getClass();

            viewHolder.getClass();
            super.clearView(recyclerView, viewHolder);
            ItemProductImagesBinding binding = viewHolder instanceof ProductImageViewHolder ? ((ProductImageViewHolder) viewHolder).binding : null;
            if (binding != null) {
                binding.imageView.setTranslationZ(0.0f);
            }
            // This runs whenever a drag gesture ends and tells the listener through onAddClicked.
            listener.onAddClicked();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // getMovementFlags never enables swiping, so this method does nothing beyond the null
            // check.
            viewHolder.getClass();
        }
    };
}
