package preventcopy;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.sellanor.preventCopy.PreventCopyTextInputModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers only PreventCopyTextInputModule and contributes no view managers.
 */
public class PreventCopyTextInputPackage implements ReactPackage {

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new PreventCopyTextInputModule(reactContext));
    return modules;
  }
}
