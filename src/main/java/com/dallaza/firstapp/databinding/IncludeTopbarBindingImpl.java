/*
 * Builds the top bar binding from an inflated tree. A static table gives four ids the slots 1 to
 * 4, and mapBindings fills a five-slot array with the root in slot 0. The private constructor
 * casts the slots into the parent's parameter order. No data is bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test a dirty flag under the instance
 * lock.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class IncludeTopbarBindingImpl extends IncludeTopbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indexes read by the private constructor, so changing one here
        // means changing the matching cast.
        sViewsWithIds.put(R.id.imageView_title, 1);
        sViewsWithIds.put(R.id.textViewSettings, 2);
        sViewsWithIds.put(R.id.imageButtonSettings, 3);
        sViewsWithIds.put(R.id.imageButtonClose, 4);
    }

    public IncludeTopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence because parameters follow the parent's field order:
        // imageButtonClose comes from slot 4, then slots 3 and 1, slot 0 for the root, and finally
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag, so only the binding stored by setRootTag remains on it.
        this.includeTopbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind pending; requestRebind then schedules executeBindings, which sets
                // the flag back to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flag ends the pending state that the constructor
        // started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
