/*
 * Shows dashboard reminder cards in a list whose items are integer card ids. Each row is created
 * with its own ReminderCardViewModel and two debounced click handlers. On bind, the adapter builds
 * the card for the row's id, stores it in the view model's observable field, sets the button text
 * and icon on the views directly, and forces data binding to run at once. Clicks pass the card
 * held in the view model, with an action code, to the callback given at construction.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.reminderCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ItemDashboardReminderCardBinding;
import unnamed.ListAdapterBase;
import unnamed.ReminderCardViewModel;
import unnamed.ReminderDiff;
import unnamed.ViewUtils;

public final class ReminderCardAdapter extends ListAdapterBase<Integer> {

    /**
     * Stores the constructor argument through an unchecked cast. The wildcard bounds guarantee it
     * accepts a ReminderCard and an Integer, so the cast cannot fail at a call.
     */
    public final Function2<ReminderCard, Integer, Unit> onCardAction;

    public ReminderCardAdapter(Function2<? super ReminderCard, ? super Integer, Unit> function2) {
        super(ReminderDiff.INSTANCE);
        this.onCardAction = (Function2<ReminderCard, Integer, Unit>) function2;
    }

    @Override
    public final void bindItem(ViewDataBinding bindingMapper, int i) {
        // These getClass calls are null checks: a null binding, a binding without a view model, or
        // a null item throws NullPointerException.
        bindingMapper.getClass();
        ItemDashboardReminderCardBinding binding = (ItemDashboardReminderCardBinding) bindingMapper;
        ReminderCardViewModel viewModel = binding.viewModel;
        viewModel.getClass();
        ObservableField<ReminderCard> reminder = viewModel.reminder;
        Object item = getItem(i);
        item.getClass();
        // The item is a boxed Integer whose value selects the card content below. For example, id
        // 2 builds the logo card with the ic_determine_your_logo icon.
        int intValue = ((Number) item).intValue();

        // A new card is built on every bind, so no field carries over from a recycled row's card.
        // Ids outside 0 to 7 reach default, and their card keeps whatever the constructor set,
        // with nothing assigned here.
        ReminderCard reminderCard = new ReminderCard(0);
        switch (intValue) {
            case 0:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Haydi, ilk ürününüzü ekleyerek Shopier ile satışa başlayın!";
                reminderCard.button = new ReminderCard.ReminderButton("Ürün listele", "LISTING");
                reminderCard.icon = R.drawable.ic_add_your_first_product;
                reminderCard.imageLink = "dashboard-reminder-add-product-1";
                break;
            case 1:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayınn";
                reminderCard.body = "Müşterilerinize daha fazla ürün seçeneği sunmak için ürünlerinizi listelemeye devam edin.";
                reminderCard.button = new ReminderCard.ReminderButton("Ürün listele", "LISTING");
                reminderCard.icon = R.drawable.ic_add_your_products;
                reminderCard.imageLink = "dashboard-reminder-add-product-2";
                break;
            case 2:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Logonuzla marka imajınızı oluşturun ve müşterilerinize güven verin.";
                reminderCard.button = new ReminderCard.ReminderButton("Logo belirle", "logobanner");
                reminderCard.icon = R.drawable.ic_determine_your_logo;
                reminderCard.imageLink = "dashboard-reminder-add-logo";
                break;
            case 3:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Müşterilerinizin dükkanınızda göreceği bilgileri ekleyerek vitrininizi tamamlayın.";
                reminderCard.button = new ReminderCard.ReminderButton("Vitrini düzenle", "storesettings");
                reminderCard.icon = R.drawable.ic_finish_your_showcase;
                reminderCard.imageLink = "dashboard-reminder-edit-showcase";
                break;
            case 4:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Müşterilerinize kendinizi veya markanızı tanıtacağınız bildirinizi yayınlayın!";
                reminderCard.button = new ReminderCard.ReminderButton("Manifesto yayınla", "storesettings");
                reminderCard.icon = R.drawable.ic_finish_your_showcase_2;
                reminderCard.imageLink = "dashboard-reminder-publish-manifest";
                break;
            case 5:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Kolayca indirim oluşturun, müşterilerinizi bilgilendirin ve satışlarınızı arttırın!";
                reminderCard.button = new ReminderCard.ReminderButton("İndirim oluştur", "DISCOUNT");
                reminderCard.icon = R.drawable.ic_create_discount;
                reminderCard.imageLink = "dashboard-reminder-create-discount";
                break;
            case 6:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Kategoriler belirleyerek, ürünlerinizi daha ulaşılabilir hale getirin.";
                reminderCard.button = new ReminderCard.ReminderButton("Kategori ekle", "CATEGORY");
                reminderCard.icon = R.drawable.ic_add_category1;
                reminderCard.imageLink = "dashboard-reminder-add-category";
                break;
            case 7:
                reminderCard.id = intValue;
                reminderCard.header = "Tamamlayın";
                reminderCard.body = "Markanızın hikayesini anlatarak müşterilerinizle bağ kurun ve güven verin.";
                reminderCard.button = new ReminderCard.ReminderButton("Hakkında sayfası oluştur", "https://help.shopier.com/help/hakkinda-sayfami-nasil-olusturabilirim");
                reminderCard.icon = R.drawable.ic_create_about_page;
                break;
            default:
                break;
        }
        // Setting the observable field notifies the bound views, and the code below still reads
        // the card back and sets the text and icon by hand.
        reminder.set(reminderCard);
        String str = null;
        ObservableField<ReminderCard> reminder2;
        ReminderCard card;
        // Each step of the read-back is null-guarded, so a missing view model, field, card or
        // button leaves str null, and setText(null) shows empty text.
        if (!(binding.viewModel == null)) {
            reminder2 = binding.viewModel.reminder;
            if (!(reminder2 == null)) {
                card = reminder2.get();
                if (!(card == null) && !(card.button == null)) {
                    str = card.button.buttonText;
                }
            }
        }
        binding.buttonText.setText(str);
        // The icon is set only when the card holds a non-null icon; otherwise the image view's
        // drawable is left unchanged.
        if ((!(binding.viewModel == null) ? (reminder2 = binding.viewModel.reminder) != null ? (card = reminder2.get()) != null ? card.icon : null : null : null) != null) {
            ImageView imageView2 = binding.icon;
            Context context = binding.rootView.getContext();
            Integer icon = !(binding.viewModel == null) ? (reminder2 = binding.viewModel.reminder) != null ? (card = reminder2.get()) != null ? card.icon : null : null : null;
            icon.getClass();
            // getDrawable on the row's own context resolves the resource against that context's
            // theme.
            imageView2.setImageDrawable(context.getDrawable(icon));
        }
        // invalidateAll marks every binding expression dirty, and executePendingBindings evaluates
        // them now instead of on the next frame, so the row shows the new card before it is laid
        // out.
        bindingMapper.invalidateAll();
        bindingMapper.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the RecyclerView adds the row itself. The null argument
        // selects the default binding component.
        ItemDashboardReminderCardBinding inflate = (ItemDashboardReminderCardBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_dashboard_reminder_card,
                viewGroup, false, null
        ); inflate.getClass();
        // Each holder gets one view model that outlives individual binds. The click lambdas below
        // therefore call reminder.get() at click time and see the card from the latest bind, not
        // the one present when the holder was created.
        ReminderCardViewModel viewModel = new ReminderCardViewModel();
        inflate.setViewModel(viewModel);
        TextView textView = inflate.buttonText; textView.getClass();
        // buttonText and the button icon each take a click handler with a 500 ms interval. Both
        // are tied to this holder's view model.
        // buttonText reports action 1, the close icon (button) action 0.
        ViewUtils.setDebouncedClick(textView, 500L,
                v -> onCardAction.invoke(viewModel.reminder.get(), 1));
        ImageView imageView = inflate.button; imageView.getClass();
        ViewUtils.setDebouncedClick(imageView, 500L,
                v -> onCardAction.invoke(viewModel.reminder.get(), 0));
        return inflate;
    }
}
