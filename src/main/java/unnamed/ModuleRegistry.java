/*
 * Registers a ModuleFactory under the current module key when the class loads.
 */
package unnamed;

public abstract class ModuleRegistry {
   public static volatile ModuleHandle sharedInstance;

   static {
      ModuleRegistrar.DEFAULT.register(ModuleKeys.current(), new ModuleFactory(2));
   }
}
