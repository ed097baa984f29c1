/*
 * Builds the terms binding from an inflated tree. mapBindings fills a two-slot array, with slot 0
 * holding the root and slot 1 holding the view with the web view id, and the constructor passes
 * both to the parent. With nothing to bind, the rebinding cycle only sets and clears a dirty flag
 * under the instance lock.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class FragmentTosBindingImpl extends FragmentTosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id lookup; the root needs no entry because the constructor reads it from slot
        // 0.
        sViewsWithIds.put(R.id.webviewContainer, 1);
    }

    public FragmentTosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 plus the one id mapped to index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.dallaza.firstapp.views.PosseWebView) bindings[1]
            );
        // Clears the root's plain tag; then setRootTag attaches this binding to the root, and
        // invalidateAll schedules the first rebind.
        this.tosContentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because any nonzero value counts as pending and
                // executeBindings resets it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
