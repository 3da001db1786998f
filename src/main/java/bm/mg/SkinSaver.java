/*
 * Runs on its own thread to write the class name of the current Substance skin into a Properties
 * object, under a key computed at run time, and then store all properties to the file at path.
 * Every Throwable from that work is caught and dropped, so the caller gets no sign that saving
 * failed. The class also carries three call-site helpers: skinName, putProperty and
 * storeProperties. Each owns a pair of cells in the six-cell Linkage table, with the site at the
 * even index and its bootstrap handle at the next odd index. The three bootstrap-shaped site
 * methods share one three-slot cache.
 */
package bm.mg;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;

// Records the current skin in the properties and saves them to the given file.
final class SkinSaver extends Thread {

    /**
     * Shared with the caller, and run adds or overwrites one entry in it.
     */
    private Properties properties;
    /**
     * Used both as the output file and as the header comment that store writes.
     */
    private String path;

    SkinSaver(Properties prop, String propertiesFilePath) {
        properties = prop;
        path = propertiesFilePath;
    }

    @Override
    public final void run() {
        try {
            // If getCurrentSkin returns null, the NullPointerException from getClass is caught
            // below and nothing is written.
            String skin = SubstanceLookAndFeel.getCurrentSkin().getClass().getName();
            properties.setProperty(c$G.ꚲ(""), skin);
            // FileOutputStream creates or truncates the file, so the whole property set replaces
            // the earlier contents.
            properties.store(new FileOutputStream(path), path);
        } catch(Throwable t) {
        }
    }
    /**
     * Slot 0 is used by propertiesSite, slot 1 by skinSite and slot 2 by classSite. Whichever of
     * them runs first creates the array.
     */
    private static transient volatile Object[] sites;
    /**
     * The receiver is dropped before findVirtual. A request for (Class)String, for example, looks
     * up an instance method of type ()String, and asType adds the receiver back.
     */
    private static Object classSite(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if(sites == null) {
            sites = new Object[3];
        }
        if(sites[2] == null) {
            sites[2] =
                new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
        }
        return sites[2];
    }
    /**
     * Same lookup scheme as classSite, but its class and name come from c$G.ꚲ and it caches in
     * slot 0.
     */
    private static Object propertiesSite(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if(sites == null) {
            sites = new Object[3];
        }
        if(sites[0] == null) {
            sites[0] =
                new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
        }
        return sites[0];
    }
    /**
     * Same scheme again, with class and name from aU$AppInto$SingletonHolder.₳, cached in slot 1.
     */
    private static Object skinSite(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if(sites == null) {
            sites = new Object[3];
        }
        if(sites[1] == null) {
            sites[1] =
                new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
        }
        return sites[1];
    }
    /**
     * Linked through cells 0 and 1. The call site's type is (Class)String, so the exact invocation
     * returns that String unchanged.
     */
    private static String skinName(Class arg0) {
        Linkage all = Linkage.cells.get(0);

        if(all == null) {
            try {
                // Passes the lookup, an empty name and skinNameType() to the bootstrap, and
                // makeSite checks the target against that type.
                all = Linkage.keep(0, Linkage.makeSite(skinNameBootstrap(), MethodHandles.lookup(), "", skinNameType()), null);
            }
            catch(LinkageError e) {
                all = Linkage.keep(0, null, e);
            }
        }
        try {
            return (String) ((CallSite) all.get()).getTarget().invokeExact(arg0);
        }
        catch(Throwable t) {
            // A Throwable from the target, checked or not, propagates without wrapping.
            throw Linkage.pass(t);
        }
    }
    /**
     * The handle is cached in cell 1 separately from the other two bootstrap cells, even though
     * all three look up the same empty name and shape.
     */
    private static MethodHandle skinNameBootstrap() {
        Linkage all = Linkage.cells.get(1);

        if(all == null) {
            try {
                all = Linkage.keep(1, MethodHandles.lookup().findStatic(SkinSaver.class, "", bootstrapType()), null);
            }
            catch(ReflectiveOperationException e) {
                all = Linkage.keep(1, null, Linkage.failure(e));
            }
            catch(LinkageError e) {
                all = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) all.get();
    }
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }
    private static MethodType skinNameType() {
        return MethodType.methodType(String.class, Class.class);
    }
    /**
     * Linked through cells 2 and 3. The target must have exactly the type (Properties, String,
     * String)Object.
     */
    private static Object putProperty(Properties arg0, String arg1, String arg2) {
        Linkage all = Linkage.cells.get(2);

        if(all == null) {
            try {
                // A LinkageError from makeSite is stored in cell 2, so later calls fail the same
                // way without relinking.
                all = Linkage.keep(2, Linkage.makeSite(putPropertyBootstrap(), MethodHandles.lookup(), "", putPropertyType()), null);
            }
            catch(LinkageError e) {
                all = Linkage.keep(2, null, e);
            }
        }
        try {
            return (Object) ((CallSite) all.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }
    /**
     * Caches its handle, or the converted lookup error, in cell 3.
     */
    private static MethodHandle putPropertyBootstrap() {
        Linkage all = Linkage.cells.get(3);

        if(all == null) {
            try {
                all = Linkage.keep(3, MethodHandles.lookup().findStatic(SkinSaver.class, "", bootstrapType()), null);
            }
            catch(ReflectiveOperationException e) {
                all = Linkage.keep(3, null, Linkage.failure(e));
            }
            catch(LinkageError e) {
                all = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) all.get();
    }
    private static MethodType putPropertyType() {
        return MethodType.methodType(Object.class, Properties.class, String.class, String.class);
    }
    /**
     * Linked through cells 4 and 5, with target type (Properties, OutputStream, String)void.
     */
    private static void storeProperties(Properties arg0, OutputStream arg1, String arg2) {
        Linkage all = Linkage.cells.get(4);

        if(all == null) {
            try {
                all = Linkage.keep(4, Linkage.makeSite(storePropertiesBootstrap(), MethodHandles.lookup(), "", storePropertiesType()), null);
            }
            catch(LinkageError e) {
                all = Linkage.keep(4, null, e);
            }
        }
        try {
            ((CallSite) all.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }
    /**
     * Caches its handle, or the converted lookup error, in cell 5.
     */
    private static MethodHandle storePropertiesBootstrap() {
        Linkage all = Linkage.cells.get(5);

        if(all == null) {
            try {
                all = Linkage.keep(5, MethodHandles.lookup().findStatic(SkinSaver.class, "", bootstrapType()), null);
            }
            catch(ReflectiveOperationException e) {
                all = Linkage.keep(5, null, Linkage.failure(e));
            }
            catch(LinkageError e) {
                all = Linkage.keep(5, null, e);
            }
        }
        return (MethodHandle) all.get();
    }
    private static MethodType storePropertiesType() {
        return MethodType.methodType(void.class, Properties.class, OutputStream.class, String.class);
    }

    private static final class Linkage {

        /**
         * Six cells, three site/bootstrap pairs: 0 and 1 for skinName, 2 and 3 for putProperty, 4
         * and 5 for storeProperties.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(6);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first value stored wins, and every racing thread gets back that same Linkage.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Either returns the stored value or throws the stored error, which is the same error
         * object on every call.
         */
        Object get() {
            if(this.error != null) {
                throw this.error;
            }
            return value;
        }

        /**
         * Fails unless the bootstrap returns a CallSite whose target type equals args[2].
         * Non-Error failures get wrapped in BootstrapMethodError.
         */
        static Object makeSite(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if(!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if(!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with Lookup first, then casts or
         * unboxes its result to class args[2].
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Any LinkageError cause is returned directly. Otherwise the exception kind picks the
         * matching Error subclass, defaulting to IncompatibleClassChangeError, and the cause is
         * the original cause or the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if(e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if(e instanceof IllegalAccessException) {
                    error = new IllegalAccessError(e.getMessage());
                }
                if(e instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(e.getMessage());
                }
                if(e instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(e.getMessage());
                }
                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }

        /**
         * Throws t unchanged, checked or not. The return type only lets call sites use a throw
         * statement.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
