/*
 * Scans the module's package, in a jar or a folder, for top-level @Stateless classes, creates one
 * of each, fills their @EJB fields from those instances and binds each view. Every bean is created
 * before any is injected, so beans may refer to each other in any order.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Stand-in for the publishing server's EJB container, so that this module runs outside the
 * server. Deploys the module as the server does: one instance of every @Stateless class of the
 * module found on the class path, each @EJB field filled by its type, and each bean bound at
 * java:global/PlanningFacade/&lt;BeanClass&gt;!&lt;interface&gt;.
 */
final class Container {

    private static final String MODULE = "PlanningFacade";
    private static final String MODULE_PACKAGE = "com/velmedex/planning/ejb";

    private Container() {
    }

    static void deploy(Context context) throws NamingException {
        Map<Class<?>, Object> beans = new LinkedHashMap<>();
        try {
            for (Class<?> clazz : findBeanClasses()) {
                // Unlike an EJB container, this one instance serves every caller, with no pooling
                // and no @PostConstruct call.
                beans.put(clazz, clazz.getDeclaredConstructor().newInstance());
            }
            for (Object bean : beans.values()) {
                inject(bean, beans);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot deploy " + MODULE, e);
        }
        for (Map.Entry<Class<?>, Object> bean : beans.entrySet()) {
            for (Class<?> view : views(bean.getKey())) {
                context.rebind("java:global/" + MODULE + "/" + bean.getKey().getSimpleName() + "!" + view.getName(),
                        bean.getValue());
            }
        }
    }

    /**
     * The business views of a bean: its @Local interfaces, or else the interfaces it implements,
     * and the bean class itself for @LocalBean and no-interface beans.
     */
    private static List<Class<?>> views(Class<?> clazz) {
        List<Class<?>> result = new ArrayList<>();
        Local local = clazz.getAnnotation(Local.class);
        if (local != null && local.value().length > 0) {
            for (Class<?> view : local.value()) {
                result.add(view);
            }
        } else {
            result.addAll(Arrays.asList(clazz.getInterfaces()));
        }
        if (result.isEmpty() || clazz.isAnnotationPresent(LocalBean.class)) {
            result.add(clazz);
        }
        return result;
    }

    private static void inject(Object bean, Map<Class<?>, Object> beans) throws IllegalAccessException {
        for (Class<?> clazz = bean.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(EJB.class)) {
                    field.setAccessible(true);
                    // Takes the first bean that has a matching view and ignores the beanName and
                    // lookup attributes of @EJB.
                    field.set(bean, beanOfType(field.getType(), beans));
                }
            }
        }
    }

    private static Object beanOfType(Class<?> type, Map<Class<?>, Object> beans) {
        for (Map.Entry<Class<?>, Object> bean : beans.entrySet()) {
            if (views(bean.getKey()).contains(type)) {
                return bean.getValue();
            }
        }
        throw new IllegalStateException("No bean of type " + type.getName() + " in " + MODULE);
    }

    private static List<Class<?>> findBeanClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Enumeration<URL> roots = loader.getResources(MODULE_PACKAGE);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        addClassName(entry.getName(), names);
                    }
                }
            } else {
                File dir = new File(root.toURI());
                collect(dir, MODULE_PACKAGE, names);
            }
        }
        List<Class<?>> result = new ArrayList<>();
        for (String name : names) {
            Class<?> clazz = Class.forName(name, false, loader);
            if (clazz.isAnnotationPresent(Stateless.class)) {
                result.add(clazz);
            }
        }
        return result;
    }

    private static void collect(File dir, String path, List<String> names) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    collect(file, path + "/" + file.getName(), names);
                } else {
                    addClassName(path + "/" + file.getName(), names);
                }
            }
        }
    }

    private static void addClassName(String entry, List<String> names) {
        if (entry.startsWith(MODULE_PACKAGE) && entry.endsWith(".class") && !entry.contains("$")) {
            names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
        }
    }
}
