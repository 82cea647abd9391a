/*
 * Binds one collection row from the handler's observable Collection. The collection fills a
 * summary line and nine amount texts, and the rows for stoppage tax, conversion rate, converted
 * rate, refund amount and discounted cargo are hidden when their value is null. setHandler,
 * invalidateAll and the field-change callback set bits in mDirtyFlags under the object lock.
 * executeBindings later reads and clears those bits, re-registers on the current field and
 * rewrites every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.domain.model.Collection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * mDirtyFlags bits: 1 means the observed collection field changed, 2 means the handler was
 * replaced, and 4 means a full rebind was requested. Any bit in mask 7 refreshes every view.
 */
public final class CollectionItemBinding extends CollectionViewHolder {
    /**
     * Layout ids of views that are looked up but not bound, mapped to their slots 16 to 20 in the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView vatText;
    public final LinearLayout stoppageTaxRow;
    public final TextView stoppageTaxText;
    public final LinearLayout refundAmountRow;
    public final TextView refundAmountText;
    public final TextView collectionText;
    public final TextView salesPriceText;
    public final LinearLayout convertionRateRow;
    public final TextView convertionRateText;
    public final LinearLayout convertedRateRow;
    public final TextView convertedRateText;
    public final TextView serviceFeeText;
    public final LinearLayout discountedCargoRow;
    public final TextView discountedCargoText;

    static {
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imageViewExpandIcon, 16);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.orderAmountRoot, 17);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.hiddenRoot, 18);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.collectionAmountRoot, 19);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.bottomDivider, 20);
    }

    public CollectionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree into 21 slots, and the private constructor then
        // picks views out by slot index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, sViewsWithIds));
    }

    private CollectionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observable fields this binding listens to, matching the single
        // registration slot 0 used in executeBindings. Slot 0, a ConstraintLayout, and slot 1, a
        // TextView, go to the base class.
        super(dataBindingComponent, view, 1, (View) objArr[20], (LinearLayout) objArr[18], (ImageView) objArr[16], (ConstraintLayout) objArr[0], (TextView) objArr[1]);
        // All bits start set. invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        this.vatText = (TextView) objArr[10];
        // setTag(null) drops the tag each bound view carried from inflation, and every view below
        // repeats this.
        this.vatText.setTag(null);
        this.stoppageTaxRow = (LinearLayout) objArr[11];
        this.stoppageTaxRow.setTag(null);
        this.stoppageTaxText = (TextView) objArr[12];
        this.stoppageTaxText.setTag(null);
        this.refundAmountRow = (LinearLayout) objArr[13];
        this.refundAmountRow.setTag(null);
        this.refundAmountText = (TextView) objArr[14];
        this.refundAmountText.setTag(null);
        this.collectionText = (TextView) objArr[15];
        this.collectionText.setTag(null);
        this.salesPriceText = (TextView) objArr[2];
        this.salesPriceText.setTag(null);
        this.convertionRateRow = (LinearLayout) objArr[3];
        this.convertionRateRow.setTag(null);
        this.convertionRateText = (TextView) objArr[4];
        this.convertionRateText.setTag(null);
        this.convertedRateRow = (LinearLayout) objArr[5];
        this.convertedRateRow.setTag(null);
        this.convertedRateText = (TextView) objArr[6];
        this.convertedRateText.setTag(null);
        this.serviceFeeText = (TextView) objArr[7];
        this.serviceFeeText.setTag(null);
        this.discountedCargoRow = (LinearLayout) objArr[8];
        this.discountedCargoRow.setTag(null);
        this.discountedCargoText = (TextView) objArr[9];
        this.discountedCargoText.setTag(null);
        this.rootLayout.setTag(null);
        this.summaryText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(view);
        // Schedules the first pass. With no handler set yet, that pass writes null texts, hides
        // the optional rows and sets the summary to three empty parts joined by " - ".
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        String stoppageTax;
        String convertedRate;
        String convertionRate;
        String collection;
        String discountedCargo;
        String salesPrice;
        String serviceFee;
        String vat;
        String refundAmount;
        String str;
        String str2;
        String str3;
        Collection collection2;
        CollectionItemHandler collectionItemHandler;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean visible = false;
        boolean visible2 = false;
        boolean visible3 = false;
        // Every bit in use lies within 7, so any pending flag reads the handler and refreshes all
        // views.
        if ((j & 7) != 0) {
            collectionItemHandler = this.handler;
        } else {
            collectionItemHandler = null;
        }
        if ((j & 7) != 0) {
            ObservableField<Collection> collectionField = null;
            if (collectionItemHandler != null) {
                collectionField = collectionItemHandler.collection;
            }
            // Moves listener slot 0 onto the current handler's field, or off any field when that
            // is null, so a later set on the field reaches onFieldChange.
            updateRegistration(0, collectionField);
            if (collectionField != null) {
                collection2 = collectionField.get();
            } else {
                collection2 = null;
            }
            if (collection2 != null) {
                stoppageTax = collection2.getStoppageTax();
                convertedRate = collection2.getConvertedRate();
                convertionRate = collection2.getConvertionRate();
                collection = collection2.getCollection();
                discountedCargo = collection2.getDiscountedCargo();
                salesPrice = collection2.getSalesPrice();
                serviceFee = collection2.getServiceFee();
                vat = collection2.getVat();
                refundAmount = collection2.getRefundAmount();
            } else {
                stoppageTax = null;
                convertedRate = null;
                convertionRate = null;
                collection = null;
                discountedCargo = null;
                salesPrice = null;
                serviceFee = null;
                vat = null;
                refundAmount = null;
            }
            // visible3 is reused: it first marks the conversion rate as present, is copied to
            // visible2, then takes the stoppage-tax result. For example, convertionRate "1.2" and
            // stoppageTax null give visible2 true and visible3 false.
            boolean z = stoppageTax != null;
            visible = convertedRate != null;
            if (convertionRate != null) {
                visible3 = true;
            }
            visible2 = visible3;
            visible3 = z;
        } else {
            collection2 = null;
            stoppageTax = null;
            convertedRate = null;
            convertionRate = null;
            collection = null;
            discountedCargo = null;
            salesPrice = null;
            serviceFee = null;
            vat = null;
            refundAmount = null;
        }
        if ((j & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatText, vat);
            ViewBindingAdapters.setVisible(this.stoppageTaxRow, visible3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stoppageTaxText, stoppageTax);
            // The refund and discounted-cargo rows are switched directly between VISIBLE and GONE
            // instead of going through ViewBindingAdapters.setVisible.
            if (refundAmount != null) {
                this.refundAmountRow.setVisibility(View.VISIBLE);
            } else {
                this.refundAmountRow.setVisibility(View.GONE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountText, refundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionText, collection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesPriceText, salesPrice);
            ViewBindingAdapters.setVisible(this.convertionRateRow, visible2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertionRateText, convertionRate);
            ViewBindingAdapters.setVisible(this.convertedRateRow, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertedRateText, convertedRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeText, serviceFee);
            if (discountedCargo != null) {
                this.discountedCargoRow.setVisibility(View.VISIBLE);
            } else {
                this.discountedCargoRow.setVisibility(View.GONE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountedCargoText, discountedCargo);
            // Summary line: order id - buyer - order date
            TextView textView = this.summaryText;
            Number orderDatetimeTimestamp;
            // The timestamp counts seconds. intValue times 1000L gives milliseconds in long
            // arithmetic, so 1600000000 becomes 1600000000000.
            if (collection2 != null && (orderDatetimeTimestamp = collection2.getOrderDatetimeTimestamp()) != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(orderDatetimeTimestamp.intValue() * 1000L);
                // The date is written as two-digit day, month and year separated by dots, using a
                // Turkish locale, and a new formatter is created on every pass.
                str = CalendarFormatter.format(calendar, new SimpleDateFormat("dd.MM.yy", new Locale("tr")));
            } else {
                // Without a timestamp, the raw order date string is used as given, or an empty
                // string if there is none.
                if (collection2 != null) {
                    str = collection2.getOrderDatetime();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
            }
            str2 = "";
            if (collection2 != null) {
                String orderId = collection2.getOrderId();
                if (orderId != null) {
                    str2 = orderId;
                }
            }
            String buyer;
            if (collection2 != null && (buyer = collection2.getBuyer()) != null) {
                str3 = FormatUtils.formatSentence(buyer);
            } else {
                str3 = "";
            }
            // The order id, buyer and date each default to an empty string.
            textView.setText(String.format("%s - %s - %s", str2, str3, str));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It replaces the flags instead of ORing them, which drops
            // bits 1 and 2, and executeBindings treats any of these bits the same way.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0, the collection field registered in executeBindings, is the only one this
        // binding has.
        if (i != 0) {
            return false;
        }
        return onChangeCollection((ObservableField) obj, i2);
    }

    private boolean onChangeCollection(ObservableField<Collection> observableField, int i) {
        // Only property id 0, the whole-value change that ObservableField.set reports, marks bit
        // 1. Other ids return false and so trigger no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Routing through setHandler sets bit 2 and requests the rebind. A value that is not a
        // CollectionItemHandler throws ClassCastException.
        setHandler((CollectionItemHandler) baseViewModel);
        return true;
    }

    @Override
    public final void setHandler(CollectionItemHandler collectionItemHandler) {
        // The handler is stored before bit 2 is raised, so the next pass reads the new handler and
        // re-registers on its field. notifyPropertyChanged informs observers of BR.viewModel.
        this.handler = collectionItemHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
