package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * binding and currentImageView are single fields shared by all items. Each create or bind
 * overwrites them.
 */
public final class ProductImageAdapter extends RecyclerView.Adapter {
    public String baseUrl;
    public boolean videoMode;
    public DataBindingBase2 binding;
    public ArrayList<ProductImage> images;
    public ImageView currentImageView;
    public final ProductImageListener listener;

    public interface ProductImageListener{
        void onImageClicked(ProductImage productImage);
        void onAddClicked();
    }

    public ProductImageAdapter(boolean videoMode, ProductImageListener listener) {
        super();
        // getClass serves as a null check, so a null listener fails at construction.
        listener.getClass();
        this.videoMode = videoMode;
        this.listener = listener;
        this.images = new ArrayList<>();
    }

    public final class ProductImageViewHolder extends RecyclerView.b0 {
        public final DataBindingBase2 binding;
        public ProductImageViewHolder(DataBindingBase2 binding) {
            super(binding.u);
            binding.getClass();
            this.binding = binding;
        }
    }

    @Override
    public int e() {
        return this.images.size();
    }

    @Override
    public void n(RecyclerView.b0 viewHolder, int position) {
        ProductImageViewHolder viewHolderCasted = (ProductImageViewHolder) viewHolder;
        Object item = this.images.get(position);
        item.getClass();
        final ProductImage image = (ProductImage) item;
        DataBindingBase2 binding = viewHolderCasted.binding;

        ImageView imageView = binding.imageView;
        MaterialTextView textView = binding.emptyText;
        View emptyView = binding.emptyView;
        View loadingView = binding.loadingView;
        MaterialCardView cardView = binding.cardView;


        ProductImageViewModel imageViewModel = binding.viewModel;
        if (imageViewModel != null) {
            ObservableField<ProductImage> imageField = imageViewModel.image;
            if (imageField != null) {
                imageField.set(image);
            }
        }

        // After each bind this refers to the most recently bound item's view.
        this.currentImageView = imageView;
        emptyView.getClass();
        emptyView.setVisibility(image.getShowEmptyView() ? View.VISIBLE : View.GONE);
        textView.setText((videoMode) ?"Görsel / Video":"Ürün görseli");

        textView.setVisibility(image.getShowEmptyText() ? View.VISIBLE : View.GONE);
        loadingView.getClass();
        loadingView.setVisibility(image.isLoading() ? View.VISIBLE : View.GONE);

        // Source precedence is cropped image, then file Uri, then url. With none of them the
        // drawable is cleared, so a recycled view shows no previous image.
        if(image.getCroppedImage() != null) {
            imageView.getClass();
            ImageLoader.loadCropped(imageView, image.getCroppedImage());
         }
         else if (image.getFileUri() != null) {
            imageView.getClass();
            ImageLoader.loadUri(imageView, image.getFileUri());
         }
         else if (image.getUrl() != null) {
            // Non-video urls are joined with baseUrl. Video urls are used unchanged.
            String url = !image.isVideo() ? UrlUtils.buildImageUrl(baseUrl, image.getUrl()) : image.getUrl();
            ImageView target = currentImageView;
            if (target != null) {
                ImageLoader.loadUrl(target, url);
            } 
         }
         else {
            imageView.setImageDrawable(null);
         }
        
        cardView.getClass();
        // Repeated taps within 500 ms are throttled.
        ViewUtils.setThrottledClickListener(cardView, 500L, new ActionDispatcher2(0, viewHolderCasted, this));
    }

    @Override
    public RecyclerView.b0 o(ViewGroup parent, int viewType) {
        final ProductImageViewModel aViewModel = new ProductImageViewModel();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int id = DataBindingBase2.LAYOUT_ID;
        
        DataBindingBase2 inflated = (DataBindingBase2) DataBindingInflater.inflate(from, R.layout.item_product_images, parent, false, null);
        inflated.getClass();
        // Each created holder replaces this field, and the touch callback below reads it.
        this.binding = inflated;
        inflated.setViewModel(aViewModel);

        DataBindingBase2 binding = this.binding;
        if (binding != null) {
            return new ProductImageViewHolder(binding);
        }
        KotlinChecks.throwUninitialized("binding");
        throw null;
    }

    public final q.d touchCallback = new q.d() {

        @Override
        public int d(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
            // Flags start as f(0). They widen to f(12) only under the conditions below.
            int flags = q.d.f(0);
            recyclerView.getClass();
            viewHolder.getClass();
            // The last position stays fixed while its item has no url. Every other position, or a
            // last item with a url, can move once nothing is loading.
            if (CollectionIndices.lastIndex(images) != viewHolder.c() || ListExtensions.last(images).getUrl() != null) {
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
                    flags = q.d.f(12);
                }
            }
    
            return flags;
        }

        @Override
        public boolean h(final RecyclerView recyclerView, RecyclerView.b0 source, final RecyclerView.b0 target) {
            recyclerView.getClass();

            source.getClass();
            
            final int from = source.c();
            final int to = target.c();
            // Moving down swaps at most one adjacent pair per call. Pairs whose later item has no
            // url are skipped, and if none has a url the move is refused.
            if (from < to) {
                int next;
                for (int current = from; current < to; current = next) {
                    next = current + 1;
                    ProductImage image = ListExtensions.getOrNull(images, next);
                    if ((image != null ? image.getUrl() : null) != null) {
                        Collections.swap(images, current, next);
                        // The move is reported from the original from to to, even when the swapped
                        // pair starts later.
                        ProductImageAdapter.this.j(from, to);
                        return true;
                    }
                }
            }
            else if (to + 1 <= from) {
                Collections.swap(images, from, from - 1);
                ProductImageAdapter.this.j(from, to);
                return true;
            }
            return false;
        }

        @Override
        public void i(RecyclerView.b0 viewHolder, final int n) {
            // Only state 2 raises the image view to translationZ 10. Other states change nothing.
            if (n == 2) {
                DataBindingBase2 binding = ProductImageAdapter.this.binding;
                if (binding != null) {
                    binding.imageView.setTranslationZ(10.0f);
                    return;
                }
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
        }

        @Override
        public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
            recyclerView.getClass();

            viewHolder.getClass();
            // Every time this runs the elevation is reset to 0 and onAddClicked is called.
            super.a(recyclerView, viewHolder);
            DataBindingBase2 binding = ProductImageAdapter.this.binding;
            if (binding != null) {
                binding.imageView.setTranslationZ(0.0f);
                listener.onAddClicked();
                return;
            }
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }

        @Override
        public void j(RecyclerView.b0 viewHolder) {
            viewHolder.getClass();
        }
    };
}
