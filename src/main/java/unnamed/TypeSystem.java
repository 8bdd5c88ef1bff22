/*
 * Types of Java classes: typeOf gives a class's type, asClass checks that it is a class type, and
 * its classId names the package and the class relative to it (nested classes joined by dots).
 */
package unnamed;

public final class TypeSystem {
    private TypeSystem() {
    }

    public static Type typeOf(Class proto) {
        return new Type(proto);
    }

    public static final class Type {
        public final Class javaClass;
        public final ClassId classId;

        Type(Class javaClass) {
            this.javaClass = javaClass;
            String packageName = javaClass.getPackage() == null ? "" : javaClass.getPackage().getName();
            String name = javaClass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1);
            this.classId = new ClassId(packageName, name.replace('$', '.'));
        }

        public Type asClass() {
            if (javaClass.isPrimitive() || javaClass.isArray()) {
                throw new IllegalArgumentException("Not a class type: " + javaClass.getName());
            }
            return this;
        }
    }

    public static final class ClassId {
        public final String packageName;
        public final String name;

        ClassId(String packageName, String name) {
            this.packageName = packageName;
            this.name = name;
        }
    }
}
