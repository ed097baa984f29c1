/*
 * Implements the About Us binding. The public constructor maps the layout's views into a nine-slot
 * array and passes them by index to the base class, then marks the binding dirty. Its only
 * variable is viewModel, which setViewModel only stores. executeBindings writes nothing to the
 * views and only clears the dirty flags, so hasPendingBindings is false after each rebind.
 */
package com.welsavel.toolbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsavel.toolbar.BR;
import com.welsavel.toolbar.R;
import com.welsavel.toolbar.presentation.home.aboutUs.AboutUsViewModel;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slot 0 is not listed and is
        // read as the ScrollView rootAboutUs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAboutUsTitle, 1);
        sViewsWithIds.put(R.id.tvAboutUsDescription, 2);
        sViewsWithIds.put(R.id.btnAboutUsCustomize, 3);
        sViewsWithIds.put(R.id.tvAboutUsFeedbackTitle, 4);
        sViewsWithIds.put(R.id.tvAboutUsFeedbackMessageTitle, 5);
        sViewsWithIds.put(R.id.rootAboutUsMessage, 6);
        sViewsWithIds.put(R.id.etAboutUsMessage, 7);
        sViewsWithIds.put(R.id.btnSaveChanges, 8);
    }

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootAboutUs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. requestRebind then schedules
                // executeBindings, which sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        // Only stores the model: it sets no dirty flag and requests no rebind, so this call alone
        // does not refresh the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
