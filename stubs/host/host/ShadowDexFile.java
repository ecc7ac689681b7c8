// Stand-in (host side): lets ARouter find its route tables on the JVM, where DexFile cannot list classes.
package host;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init() finds its generated route classes by listing the classes of the APK's dex files
 * (ClassUtils.getFileNameByPackageName -> new DexFile(sourceDir).entries()). Under Robolectric DexFile's
 * natives return null, the scan fails (logged, not thrown) and no route is registered. This shadow makes
 * DexFile list the classes of package com.alibaba.android.arouter.routes found on the JVM classpath, so the
 * unmodified ARouter.init(app) registers routes, providers and interceptors exactly as on a device.
 * Registered for the start and all tests in stubs/host-res/robolectric.properties (shadows=...).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES_DIR = "com/alibaba/android/arouter/routes/";
    private static List<String> routeClasses;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(routeClasses());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> routeClasses() {
        if (routeClasses == null) {
            List<String> found = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File f = new File(entry);
                if (f.isDirectory()) {
                    String[] names = new File(f, ROUTES_DIR).list();
                    if (names != null) {
                        for (String n : names) {
                            add(found, ROUTES_DIR + n);
                        }
                    }
                } else if (f.isFile() && entry.endsWith(".jar")) {
                    try (JarFile jar = new JarFile(f)) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            add(found, e.nextElement().getName());
                        }
                    } catch (IOException ignored) {
                        // not a readable jar: nothing to list
                    }
                }
            }
            routeClasses = found;
        }
        return routeClasses;
    }

    private static void add(List<String> out, String path) {
        if (path.startsWith(ROUTES_DIR) && path.endsWith(".class") && path.indexOf('/', ROUTES_DIR.length()) < 0) {
            out.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
