// Small replacement of the JavaObject library, written for this app.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class JavaObject extends AbsObjectWrapper<Object> {
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(loadClass(className));
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> cls = loadClass(className);
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : cls.getConstructors()) {
            if (accepts(c.getParameterTypes(), a)) {
                try {
                    setObject(c.newInstance(a));
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
                return this;
            }
        }
        throw new NoSuchMethodException("No constructor of " + cls.getName() + " accepts these arguments");
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    // Calls a public method; a static one when the object is a Class.
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != isStatic
                    || !accepts(m.getParameterTypes(), a)) {
                continue;
            }
            try {
                // Public methods of non-public classes (e.g. anonymous ones) need this.
                m.setAccessible(true);
            } catch (RuntimeException e) {
                // not allowed; invoke may still succeed
            }
            try {
                return m.invoke(isStatic ? null : target, a);
            } catch (InvocationTargetException e) {
                throw unwrap(e);
            }
        }
        throw new NoSuchMethodException("No method " + name + " of " + cls.getName() + " accepts these arguments");
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    // Reads a public field; a static one when the object is a Class.
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        if (target instanceof Class) {
            return ((Class<?>) target).getField(name).get(null);
        }
        return target.getClass().getField(name).get(target);
    }

    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn)
            throws ClassNotFoundException {
        return createProxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn)
            throws ClassNotFoundException {
        return createProxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    // Each interface call raises eventName_event with (method name, args); Object's methods are answered here.
    private Object createProxy(BA ba, String interfaceName, String eventName, Object defaultReturn,
            boolean fromUI) throws ClassNotFoundException {
        Class<?> iface = loadClass(interfaceName);
        Object sender = IsInitialized() ? getObject() : null;
        String event = eventName + "_event";
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return iface.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            Object[] a = args == null ? new Object[0] : args;
            if (fromUI) {
                ba.raiseEventFromUI(sender, event, method.getName(), a);
                return defaultReturn;
            }
            Object result = ba.raiseEvent(sender, event, method.getName(), a);
            return result != null ? result : defaultReturn;
        };
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, handler);
    }

    // Loads the class, turning the last dots into '$' one by one for nested classes.
    private static Class<?> loadClass(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(name);
                }
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> c) {
        return c.isPrimitive() ? BOXES.get(c) : c;
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return cause instanceof Exception ? (Exception) cause : e;
    }
}
