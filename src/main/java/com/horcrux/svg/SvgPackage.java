/*
 * Registers the SVG element view managers and two native modules with React Native, keyed by the
 * names the JavaScript side asks for. getViewManagersMap builds a name-to-ModuleSpec map on its
 * first call and caches it in mViewManagers. createViewManager, getViewManagers and
 * getViewManagerNames all read that one cached map. Each ModuleSpec holds a provider, so a manager
 * object is built only when its provider's get() runs, and each run builds a new one. getModule
 * and getReactModuleInfoProvider describe the two native modules: the info provider is loaded by
 * class name when that class exists, or else assembled from annotations at runtime.
 */
package com.horcrux.svg;

import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class SvgPackage extends com.facebook.react.a_2 implements ViewManagerOnDemandReactPackage {
  /**
   * Stays null until the first call to getViewManagersMap and then holds the finished map for the
   * life of the package, so every later lookup sees the same keys.
   */
  private Map<String, ModuleSpec> mViewManagers;

  @Override
  public ViewManager createViewManager(
      ReactApplicationContext reactContext, String viewManagerName) {
    // An unknown name finds no entry, and the method returns null rather than throwing. A known
    // name such as "RNSVGCircle" runs its provider, which returns a new
    // RenderableViewManager.CircleViewManager on every call.
    ModuleSpec moduleSpec = getViewManagersMap(reactContext).get(viewManagerName);
    return moduleSpec != null ? (ViewManager) moduleSpec.getProvider().get() : null;
  }

  public List<Class<? extends JavaScriptModule>> createJSModules() {
    // No JavaScript modules are contributed, and the empty list cannot be modified.
    return Collections.emptyList();
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    // Only these two exact strings produce a module, and any other name returns null. For a module
    // listed by the info map below to be served here, the name in its annotation has to equal the
    // matching case string.
    switch (name) {
      case "RNSVGSvgViewModule":
        return new SvgViewModule(reactContext);
      case "RNSVGRenderableModule":
        return new RNSVGRenderableManager(reactContext);
      default:
        return null;
    }
  }

  @Override
  public qc.a_2 getReactModuleInfoProvider() {
      // Try to load the generated SvgPackage$$ReactModuleInfoProvider.
    try {
      // Class.forName only succeeds when a class with this exact binary name is on the classpath.
      // newInstance then needs an accessible no-argument constructor, and the two later catch
      // clauses turn a failure there into a RuntimeException.
      Class<?> reactModuleInfoProviderClass =
              Class.forName("com.horcrux.svg.SvgPackage$$ReactModuleInfoProvider");
      return (qc.a_2) reactModuleInfoProviderClass.newInstance();
    } catch (ClassNotFoundException e) {
        // Create ReactModuleInfoProvider by hand.
      return new qc.a_2() {
        @Override
        public Map getReactModuleInfos() {
          final Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();
          Class<?>[] moduleList =
                  new Class<?>[] {
                          SvgViewModule.class,
                          RNSVGRenderableManager.class,
                  };

          // Each entry is keyed by the annotation's name, so two classes with the same annotated
          // name would leave only the second one in the map.
          for (Class<?> moduleClass : moduleList) {
            // getAnnotation returns null when the class lacks the annotation, and the name() call
            // below would then throw, so every class in moduleList has to carry it.
            pc.a_2 reactModule =
                moduleClass.getAnnotation(pc.a_2.class);

            // The flags are copied from the annotation, while the last constructor argument is
            // fixed at true for both modules.
            reactModuleInfoMap.put(
                reactModule.name(),
                new ReactModuleInfo(
                    reactModule.name(),
                    moduleClass.getName(),
                        reactModule.canOverrideExistingModule(),
                        reactModule.needsEagerInit(),
                        reactModule.isCxxModule(),
                    true));
          }

          return reactModuleInfoMap;
        }
      };
    } catch (InstantiationException e) {
      throw new RuntimeException(
              "No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(
              "No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e);
    }
  }

  @Override
    protected List<ModuleSpec> getViewManagers(ReactApplicationContext context) {
       // Copies the cached values into a new list, so a caller that changes the list leaves the
       // cache untouched.
       return new ArrayList<>(getViewManagersMap(context).values());
    }

    @Override
    public List<String> getViewManagerNames(ReactApplicationContext reactContext) {
        // These keys are the same strings createViewManager accepts, so any name listed here
        // resolves to a manager there.
        return new ArrayList<>(getViewManagersMap(reactContext).keySet());
    }

    /**
     * The context parameter is not read while the map is built, so the first caller's context has
     * no effect on the cached content.
     */
    private Map<String, ModuleSpec> getViewManagersMap(ReactApplicationContext context) {
        if (mViewManagers == null) {
            // Entries go into whatever map bc.d_2.b() returns, and each key below is added once.
            Map<String, ModuleSpec> resMap = bc.d_2.b();
            // Each provider only records how to build its manager. No manager is constructed until
            // createViewManager calls get().
            resMap.put("RNSVGGroup", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    RenderableViewManager.GroupViewManager viewManager = new RenderableViewManager.GroupViewManager();
                    return viewManager;
                }
            }));

            resMap.put("RNSVGPath", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.PathViewManager();
                }
            }));
            resMap.put("RNSVGCircle", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.CircleViewManager();
                }
            }));
            resMap.put("RNSVGEllipse", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.EllipseViewManager();
                }
            }));
            resMap.put("RNSVGLine", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.LineViewManager();
                }
            }));
            resMap.put("RNSVGRect", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.RectViewManager();
                }
            }));
            resMap.put("RNSVGText", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.TextViewManager();
                }
            }));
            resMap.put("RNSVGTSpan", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.TSpanViewManager();
                }
            }));
            resMap.put("RNSVGTextPath", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.TextPathViewManager();
                }
            }));
            resMap.put("RNSVGImage", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.ImageViewManager();
                }
            }));
            resMap.put("RNSVGClipPath", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.ClipPathViewManager();
                }
            }));
            resMap.put("RNSVGDefs", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.DefsViewManager();
                }
            }));
            resMap.put("RNSVGUse", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.UseViewManager();
                }
            }));
            resMap.put("RNSVGSymbol", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    // The key does not follow the class name here: "RNSVGSymbol" maps to
                    // SymbolManager. The gradient, pattern, mask, filter and marker entries below
                    // follow the same Manager-suffix naming.
                    return new RenderableViewManager.SymbolManager();
                }
            }));
            resMap.put("RNSVGLinearGradient", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.LinearGradientManager();
                }
            }));
            resMap.put("RNSVGRadialGradient", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.RadialGradientManager();
                }
            }));
            resMap.put("RNSVGPattern", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.PatternManager();
                }
            }));
            resMap.put("RNSVGMask", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.MaskManager();
                }
            }));
            resMap.put("RNSVGFilter", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FilterManager();
                }
            }));
            resMap.put("RNSVGFeBlend", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeBlendManager();
                }
            }));
            resMap.put("RNSVGFeColorMatrix", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeColorMatrixManager();
                }
            }));
            resMap.put("RNSVGFeComposite", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeCompositeManager();
                }
            }));
            resMap.put("RNSVGFeFlood", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeFloodManager();
                }
            }));
            resMap.put("RNSVGFeGaussianBlur", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeGaussianBlurManager();
                }
            }));
            resMap.put("RNSVGFeMerge", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeMergeManager();
                }
            }));
            resMap.put("RNSVGFeOffset", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeOffsetManager();
                }
            }));
            resMap.put("RNSVGForeignObject", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.ForeignObjectManager();
                }
            }));
            resMap.put("RNSVGMarker", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.MarkerManager();
                }
            }));
            // The only entry whose manager is not a nested RenderableViewManager class.
            resMap.put("RNSVGSvgViewAndroid", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new SvgViewManager();
                }
            }));
            // The field is assigned only after every put has run, so a put that throws leaves it
            // null and the next call rebuilds from scratch.
            mViewManagers = resMap;
        }
        return mViewManagers;
    }
}
