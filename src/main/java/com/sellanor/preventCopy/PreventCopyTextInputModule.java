/*
 * Lets JavaScript turn off the text selection action menu of one native text input, which it
 * identifies by its view tag. preventCopy queues a UI block on UIManagerModule. When that block
 * runs, it looks up the view and installs a PreventCopyActionModeCallback as its custom selection
 * action-mode callback.
 */
package com.sellanor.preventCopy;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.textinput.ReactEditText;

import preventcopy.PreventCopyActionModeCallback;

public class PreventCopyTextInputModule  extends ReactContextBaseJavaModule {


    public static final String PREVENT_COPY_TEXT_INPUT_MANAGER = "PreventCopyTextInputManager";

    public PreventCopyTextInputModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return PREVENT_COPY_TEXT_INPUT_MANAGER;
    }

    @ReactMethod
    public void preventCopy(Integer nodeTag) {

        ReactContext reactContext = getReactApplicationContext();
        // When there is no context or no UIManagerModule, the call does nothing and JavaScript
        // gets no error.
        UIManagerModule uiManager = reactContext != null ? reactContext.getNativeModule(UIManagerModule.class) : null;
        if (uiManager != null) {
            // The lookup is queued as a UI block rather than done at once, so it runs with the
            // native view hierarchy manager after the UI operations already queued.
            uiManager.addUIBlock(new UIBlock() {
                @Override
                public void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
                    if (nativeViewHierarchyManager != null) {
                        // The cast assumes the tag belongs to a ReactEditText. A tag for any other
                        // view type throws ClassCastException inside the block.
                        ReactEditText view = (ReactEditText) nativeViewHierarchyManager.resolveView(nodeTag);
                        if (view != null) {
                            // Replaces any selection callback set earlier, so calling this twice
                            // for one tag just installs a fresh callback.
                            view.setCustomSelectionActionModeCallback(new PreventCopyActionModeCallback());
                        }
                    }
                }
            });
        }
    }

}
