package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public final TextViewWithHint descriptionField;
    public final TextViewWithHint hintField;
    public final MaterialTextView headerText;
    public final TextViewWithHint titleField;
    public final RecyclerView list;
    public final NestedScrollView scrollContainer;
    public final MaterialButton saveButton;
    public final TabLayout tabs;
    public final TextViewWithHint secondHintField;
    public final TextViewWithHint subtitleField;
    public final TextViewWithHint thirdHintField;
    public com.dorleren.hantal.goshopier.core.BaseViewModel presenter;

    public FormFragmentBinding(DataBindingComponent component, View view, MaterialButton materialButton, TextViewWithHint textViewWithHint, TextViewWithHint subtitle, TextViewWithHint description, NestedScrollView scroll, TextViewWithHint hint, TextViewWithHint secondHint, TextViewWithHint thirdHint, MaterialTextView header, RecyclerView list, TabLayout tabs) {
        super(component, view, 0);
        this.saveButton = materialButton;
        this.titleField = textViewWithHint;
        this.subtitleField = subtitle;
        this.descriptionField = description;
        this.scrollContainer = scroll;
        this.hintField = hint;
        this.secondHintField = secondHint;
        this.thirdHintField = thirdHint;
        this.headerText = header;
        this.list = list;
        this.tabs = tabs;
    }
}
