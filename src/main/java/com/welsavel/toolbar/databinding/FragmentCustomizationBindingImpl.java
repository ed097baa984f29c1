/*
 * Binds the customization fragment layout through the data binding library. Its ConstraintLayout
 * root holds two RecyclerViews and two TextViews. The public constructor maps views into a
 * five-slot array and passes them to the superclass, then tags the root and requests a first
 * rebind. mDirtyFlags tracks pending work: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package com.welsavel.toolbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsavel.toolbar.R;

public class FragmentCustomizationBindingImpl extends FragmentCustomizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customize_error, 1);
        sViewsWithIds.put(R.id.main_recycler_view, 2);
        sViewsWithIds.put(R.id.bottom_header_text_view, 3);
        sViewsWithIds.put(R.id.additional_recycler_view, 4);
    }

    public FragmentCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: index 0 for the root plus the four IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the count of observed local fields, which matches onFieldChange returning
        // false. The slots are passed in the superclass's parameter order, not in index order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the root carries from inflation before setRootTag stores this binding on
        // it.
        this.rootCategoryCustomiseContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so a pending binding is marked before
                // requestRebind is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever the ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; clearing the flags is the only effect, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
