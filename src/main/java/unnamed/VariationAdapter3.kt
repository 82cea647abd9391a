/*
 * Each item is a header or a combination, and getItemViewType picks its layout from both that kind
 * and processType. The layout id is itself the view type, which onCreateViewHolder uses both to
 * inflate and to choose the holder. bindCommon detaches old listeners before writing values, and
 * bind attaches new ones afterwards. processType and screenViewType are plain fields read at bind
 * time, so changing them affects only rows bound afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.core.Constants.VariationScreenViewType
import com.dorleren.hantal.goshopier.domain.model.VariationCombination
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.google.android.material.textfield.TextInputEditText

/**
 * The variation table's rows: a header (a sub-variation, with the value that applies to all its
 * combinations) or a combination, each laid out for the [processType] (stock only, price and stock,
 * image and stock, or all three). In SELECTION mode the stock and price fields are edited (the
 * value is committed when the field loses focus); in BULK_SELECTION a row is ticked for the bulk
 * process, in FEATURED the primary combination is picked; VIEW only shows.
 */
class VariationAdapter3(
    val headerListener: HeaderListener,
    val matrixListener: MatrixListener,
) : ListAdapter<VariationCombination, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<VariationCombination>() {
    /**
     * Identity is the object reference and contents never compare equal, so every item kept across
     * a submitList is rebound and rows follow combinations edited in place.
     */
    override fun areItemsTheSame(oldItem: VariationCombination, newItem: VariationCombination) = oldItem === newItem
    override fun areContentsTheSame(oldItem: VariationCombination, newItem: VariationCombination) = false
}) {

    // hasPrice and hasImage derive from this field; PRICE_IMAGE_STOCK turns on both the price
    // field and the image.
    var processType: VariationProcess = VariationProcess.STOCK
    var screenViewType: VariationScreenViewType = VariationScreenViewType.SELECTION

    /** The adapter position of the field being edited, -1 when none. */
    @JvmField var focusedPosition: Int = -1

    // Receives edits made on header rows; the price arrives parsed from the field's text through
    // toRawTextString and toDecimal, and may be null.
    interface HeaderListener {
        fun onHeaderValueChanged(value: String?, header: VariationMatrixHeader)
        fun onHeaderPriceChanged(value: Double?, header: VariationMatrixHeader)
        fun onHeaderChecked(header: VariationMatrixHeader, checked: Boolean)
        fun onHeaderImageClicked(header: VariationMatrixHeader)
    }

    interface MatrixListener {
        fun onMatrixValueChanged(value: String?, matrix: VariationMatrix)
        fun onMatrixPriceChanged(value: Double?, matrix: VariationMatrix)
        fun onMatrixChecked(matrix: VariationMatrix, checked: Boolean)
        fun onMatrixImageClicked(matrix: VariationMatrix)
    }

    private val hasPrice get() = processType == VariationProcess.PRICE_STOCK || processType == VariationProcess.PRICE_IMAGE_STOCK
    private val hasImage get() = processType == VariationProcess.IMAGE_STOCK || processType == VariationProcess.PRICE_IMAGE_STOCK

    // Returns a layout resource id; for example, a combination under PRICE_STOCK gives
    // item_variation_combination_price_stock. Both inner whens cover every process type without an
    // else, so a new process type needs a layout in each.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is VariationMatrixHeader -> when (processType) {
            VariationProcess.STOCK -> R.layout.item_variation_header_only_stock
            VariationProcess.PRICE_STOCK -> R.layout.item_variation_header_price_stock
            VariationProcess.IMAGE_STOCK -> R.layout.item_variation_header_image_stock
            VariationProcess.PRICE_IMAGE_STOCK -> R.layout.item_variation_header_full
        }
        is VariationMatrix -> when (processType) {
            VariationProcess.STOCK -> R.layout.item_variation_combination_stock_only
            VariationProcess.PRICE_STOCK -> R.layout.item_variation_combination_price_stock
            VariationProcess.IMAGE_STOCK -> R.layout.item_variation_combination_image_stock
            VariationProcess.PRICE_IMAGE_STOCK -> R.layout.item_variation_combination
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            // The four header layouts get a HeaderViewHolder; every other layout is a combination
            // layout.
            R.layout.item_variation_header_only_stock, R.layout.item_variation_header_price_stock,
            R.layout.item_variation_header_image_stock, R.layout.item_variation_header_full -> HeaderViewHolder(view, headerListener)
            else -> MatrixViewHolder(view, matrixListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType having chosen the holder's layout from the same item's
        // kind, so a HeaderViewHolder receives a VariationMatrixHeader.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as VariationMatrixHeader)
            is MatrixViewHolder -> holder.bind(item as VariationMatrix)
        }
    }

    /** The fields edit in SELECTION mode only; the tick shows in BULK_SELECTION and FEATURED. */
    private fun bindCommon(
        stockInput: TextInputEditText?, priceInput: TextInputEditText?, imageView: ImageView?,
        checkBox: CheckBox?, stock: String?, price: Double?, imageUrl: String?, checked: Boolean,
    ) {
        // Only SELECTION enables the inputs; in VIEW, BULK_SELECTION and FEATURED the fields show
        // their values but cannot be typed into.
        val editable = screenViewType == VariationScreenViewType.SELECTION
        // The previous item's focus listener is removed before the text and enabled state change,
        // so it cannot act on the new values; bind sets a fresh listener afterwards.
        stockInput?.onFocusChangeListener = null
        stockInput?.setText(stock.orEmpty())
        stockInput?.isEnabled = editable
        priceInput?.onFocusChangeListener = null
        priceInput?.visibility = if (hasPrice) View.VISIBLE else View.GONE
        priceInput?.setText(price?.formatDecimal().orEmpty())
        priceInput?.isEnabled = editable
        imageView?.visibility = if (hasImage) View.VISIBLE else View.GONE
        // A null URL clears the image so that a recycled row does not keep the previous item's
        // picture.
        if (imageView != null && hasImage) {
            if (imageUrl != null) Glide.with(imageView).load(imageUrl).into(imageView)
            else imageView.setImageDrawable(null)
        }
        // Cleared before isChecked is set; otherwise setting the state would call the previous
        // item's listener and report a change the user never made.
        checkBox?.setOnCheckedChangeListener(null)
        checkBox?.visibility = if (screenViewType == VariationScreenViewType.BULK_SELECTION ||
            screenViewType == VariationScreenViewType.FEATURED) View.VISIBLE else View.GONE
        checkBox?.isChecked = checked
    }

    inner class HeaderViewHolder(view: View, @JvmField val headerListener: HeaderListener) : RecyclerView.ViewHolder(view) {
        val headerTitle: TextView? = view.findViewById(R.id.headerTitle)
        val stockInput: TextInputEditText? = view.findViewById(R.id.stockInput)
        val priceInput: TextInputEditText? = view.findViewById(R.id.priceInput)
        val headerImage: ImageView? = view.findViewById(R.id.variationImage)
        val selectButton: CheckBox? = view.findViewById(R.id.selectButton)
        @JvmField val headerClearView: View? = view.findViewById(R.id.clearButton)

        fun bind(header: VariationMatrixHeader) {
            val single = header.singleCombination
            val children = header.combinationList.orEmpty()
            headerTitle?.text = header.text
            // A single combination shows its own values; a group shows the value its combinations
            // share, or none when they differ.
            val stock = single?.stock ?: children.map { it.stock }.distinct().singleOrNull()
            // A null price on the single combination also falls back to the children. For example,
            // children priced 10.0, 10.0 and 12.0 give distinct [10.0, 12.0], so singleOrNull is
            // null and the field shows empty; if all three are 10.0, it shows 10.0.
            val price = single?.price ?: children.map { it.price }.distinct().singleOrNull()
            // Unlike stock and price, the image needs no agreement: it comes from the single
            // combination, or else from the first child.
            val image = (single?.image ?: children.firstOrNull()?.image)
            bindCommon(stockInput, priceInput, headerImage, selectButton, stock, price,
                image?.let { it.fileUri?.toString() ?: it.urlForCropping }, header.isSelected)
            // Stock is committed through VariationFocusListener; this row passes 0, and the
            // combination row passes 1.
            stockInput?.let { it.onFocusChangeListener = VariationFocusListener(this, it, header, this@VariationAdapter3, 0) }
            // Price is committed only when the field loses focus, and the header listener receives
            // the parsed value, which may be null.
            priceInput?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) headerListener.onHeaderPriceChanged(priceInput.text?.toString()?.toRawTextString()?.toDecimal(), header)
            }
            // Attached only after bindCommon has set the checked state, so binding itself does not
            // reach onHeaderChecked.
            selectButton?.setOnCheckedChangeListener { _, checked -> headerListener.onHeaderChecked(header, checked) }
            headerImage?.setOnClickListener { headerListener.onHeaderImageClicked(header) }
        }
    }

    inner class MatrixViewHolder(view: View, @JvmField val matrixListener: MatrixListener) : RecyclerView.ViewHolder(view) {
        val variationText: TextView? = view.findViewById(R.id.variationText)
        val stockInput: TextInputEditText? = view.findViewById(R.id.stockInput)
        val priceInput: TextInputEditText? = view.findViewById(R.id.priceInput)
        val variationImage: ImageView? = view.findViewById(R.id.variationImage)
        val selectButton: CheckBox? = view.findViewById(R.id.selectButton)
        @JvmField val cellClearView: View? = view.findViewById(R.id.clearButton)

        fun bind(matrix: VariationMatrix) {
            variationText?.text = if (matrix.useReverseText) matrix.textReverse ?: matrix.text else matrix.text
            // In FEATURED the tick shows whether this is the primary combination (isPrimary == 1);
            // in other modes it shows bulk selection.
            val checked = if (screenViewType == VariationScreenViewType.FEATURED) matrix.isPrimary == 1 else matrix.isSelected
            bindCommon(stockInput, priceInput, variationImage, selectButton, matrix.stock, matrix.price,
                matrix.image.fileUri?.toString() ?: matrix.image.urlForCropping, checked)
            stockInput?.let { it.onFocusChangeListener = VariationFocusListener(this, it, matrix, this@VariationAdapter3, 1) }
            priceInput?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) matrixListener.onMatrixPriceChanged(priceInput.text?.toString()?.toRawTextString()?.toDecimal(), matrix)
            }
            // The same callback serves bulk selection and featured picking; only the matrix and
            // the new state are passed, so the receiver must tell the two apart from its own mode.
            selectButton?.setOnCheckedChangeListener { _, isChecked -> matrixListener.onMatrixChecked(matrix, isChecked) }
            // No mode check guards this, so tapping the image is reported in every screen mode.
            variationImage?.setOnClickListener { matrixListener.onMatrixImageClicked(matrix) }
        }
    }
}
