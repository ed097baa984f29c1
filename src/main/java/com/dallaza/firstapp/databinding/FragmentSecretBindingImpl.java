/*
 * Concrete binding for fragment_secret. It maps each view with an id to a fixed array slot, hands
 * those views to the parent constructor, and keeps a dirty-flag word that records whether a rebind
 * is pending. The layout has no variables or expressions, so executeBindings only clears the flags
 * and setVariable stores nothing. Construction runs mapBindings over the root first. The private
 * constructor then casts each slot, tags the root and schedules a first rebind through
 * invalidateAll.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class FragmentSecretBindingImpl extends FragmentSecretBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout, so the ids take slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.packageName, 2);
        sViewsWithIds.put(R.id.uniqueId, 3);
        sViewsWithIds.put(R.id.appVersionNum, 4);
        sViewsWithIds.put(R.id.appToken, 5);
        sViewsWithIds.put(R.id.advertisingId, 6);
        sViewsWithIds.put(R.id.secretButton, 7);
        sViewsWithIds.put(R.id.sendLogButton, 8);
        sViewsWithIds.put(R.id.fsdDebugButton, 9);
        sViewsWithIds.put(R.id.igniteFsdsButton, 10);
        sViewsWithIds.put(R.id.checkFSButton, 11);
        sViewsWithIds.put(R.id.show_interstitial_button, 12);
        sViewsWithIds.put(R.id.testNotificationButton, 13);
        sViewsWithIds.put(R.id.in_app_review_button, 14);
        sViewsWithIds.put(R.id.logConfigButton, 15);
        sViewsWithIds.put(R.id.welcome_dialog_button, 16);
        sViewsWithIds.put(R.id.autoCompleteTextView, 17);
        sViewsWithIds.put(R.id.recyclerViewRemoteConfig, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSecretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 mapped ids. mapBindings walks the
        // tree and places each view listed in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSecretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. Each cast reads the slot assigned above;
        // for example, R.id.advertisingId was put at 6, so bindings[6] becomes the advertisingId
        // argument. Renumbering a slot in the static block means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on root so it can later
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1 is the only flag and stands for a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // run since the last invalidation.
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
        // No fields are observed, since the local field count is 0, so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings sees a consistent value. Nothing else needs binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
