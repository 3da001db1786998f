/*
 * Relays every ActionEvent it receives to closeButtonActionPerformed on the MainWindow given at
 * construction. Next to that path is a static linking helper. bootstrap builds and caches a
 * ConstantCallSite over a looked-up static method. dispatch resolves a call site once via
 * dispatchHandle and Linkage, keeps the outcome in a shared two-slot atomic array, then invokes
 * the site's target with the window and event. Slot 0 holds the call site and slot 1 the bootstrap
 * handle; a stored failure is rethrown on every later use.
 */
package bm.mg;

import java.awt.event.ActionListener;

/**
 * Listener bound to the method that responds to a button click (or
 * other stimulus)
 */
final class MainWindowListenerTwo implements ActionListener
{
    /**
     * Receiver of all events, set once by the constructor; nothing checks it for null, so a null
     * window makes actionPerformed throw NullPointerException.
     */
    private MainWindow window;

    MainWindowListenerTwo(MainWindow window)
    {
        super();
        this.window      = window;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event)
    {
        // The event passes through unchanged, and any exception the handler throws reaches whoever
        // fired the event.
        this.window.closeButtonActionPerformed(event);
    }

	/**
	 * Single-slot cache for the site bootstrap builds, so later calls return that same site.
	 */
	private static transient volatile Object[] bootstrapCache;

    @SuppressWarnings("unused")
	private static Object bootstrap(java.lang.Object lookup, String name, java.lang.invoke.MethodType type) 
	throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
	 	if (MainWindowListenerTwo.bootstrapCache==null){
	 		MainWindowListenerTwo.bootstrapCache = new Object[1];
	 	}
	 	// A site is built only while the slot is empty. The class name and method name are the
	 	// results of the two ba$aO.Ⴍ calls. The found method is adapted to the requested type with
	 	// asType and wrapped in a ConstantCallSite, whose target can never change. The lookup and
	 	// name parameters are ignored.
	 	if (MainWindowListenerTwo.bootstrapCache[0]==null){
	    	MainWindowListenerTwo.bootstrapCache[0] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(ba$aO.Ⴍ("")),ba$aO.Ⴍ(""),type).asType(type));
	 	}
		return MainWindowListenerTwo.bootstrapCache[0];
	}

    private static void dispatch(MainWindow window, java.awt.event.ActionEvent event){
    	// Unlocked read of slot 0; null means no link attempt has completed.
    	Linkage linked = Linkage.cells.get(0);
		if (linked==null){
        	try {
        		// Links through Linkage.site using the dispatchHandle result, this class's lookup,
        		// a name and the (MainWindow, ActionEvent)void type. keep fills only an empty
        		// slot, so threads that race here all continue with the first stored Linkage.
        		linked = Linkage.keep(0,Linkage.site(MainWindowListenerTwo.dispatchHandle(),java.lang.invoke.MethodHandles.lookup(),"",MainWindowListenerTwo.dispatchType()),null);
        	}catch(java.lang.LinkageError error){
        		// A failure is cached too, so later calls rethrow it rather than relinking.
        		linked = Linkage.keep(0,null,error);
        	}
        }
        // get rethrows any cached error. invokeExact needs exactly (MainWindow, ActionEvent)void,
        // which site has verified.
        try {
            ((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(window, event);
        }catch(java.lang.Throwable thrown){
            // pass rethrows the original throwable unwrapped, checked exceptions included, with no
            // throws clause needed.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method of this class with the bootstrapType signature once, and caches
     * it in slot 1.
     */
    private static java.lang.invoke.MethodHandle dispatchHandle(){
        Linkage linked = Linkage.cells.get(1);
        if (linked==null){
            try {
            	linked = Linkage.keep(1,java.lang.invoke.MethodHandles.lookup().findStatic(MainWindowListenerTwo.class, "", MainWindowListenerTwo.bootstrapType()),null);
            }catch(final java.lang.ReflectiveOperationException exception){
            	// failure converts reflective lookup failures, so an error stored in slot 1 is
            	// always a LinkageError.
            	linked = Linkage.keep(1,null,Linkage.failure(exception));
            }catch(java.lang.LinkageError error){
            	linked = Linkage.keep(1,null,error);
            }
        }
        return (java.lang.invoke.MethodHandle)linked.get();
    }
    
    /**
     * (Object, String, MethodType)Object, identical to bootstrap's signature.
     */
    private static java.lang.invoke.MethodType bootstrapType(){
        final Class<?>[] parameters = {java.lang.Object.class, java.lang.String.class, java.lang.invoke.MethodType.class};
        return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
    }
    
    /**
     * (MainWindow, ActionEvent)void; site checks the new call site's target type against it.
     */
    private static java.lang.invoke.MethodType dispatchType(){
        final Class<?>[] parameters = {MainWindow.class,java.awt.event.ActionEvent.class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Immutable holder of either a linked value or the LinkageError that prevented linking.
     */
    @SuppressWarnings("unused")
    private static final class Linkage {

        /**
         * Shared slots: index 0 for the call site and index 1 for the bootstrap handle, each set
         * at most once.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(2);
        
        final Object value;
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError error){
            super();
            this.value = value;
            this.error = error;
        }
        
        /**
         * The first writer wins. compareAndSet fills only an empty slot, and the returned Linkage
         * is whatever the slot then holds, which may come from another thread.
         */
        static Linkage keep(int cell,Object value, LinkageError error){
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        /**
         * Rethrows the stored error every time, so a failed link stays failed.
         */
        Object get(){
            if (this.error != null){
                throw this.error;
            }else{
                return this.value;
            }
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap /*bsm*/, Object...arguments){
            try {
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof java.lang.invoke.CallSite)){
                    throw new java.lang.ClassCastException();
                }
                // The handle is called with (lookup, name, type), so arguments[2] is the expected
                // MethodType.
                if (!((java.lang.invoke.CallSite)made).getTarget().type().equals(arguments[2])){
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return made;
            }catch(java.lang.Error error){
                // Errors go through untouched; other throwables, including the ClassCastException
                // and WrongMethodTypeException thrown just above, are wrapped in
                // BootstrapMethodError.
                throw error;
            }catch(java.lang.Throwable thrown){
                throw new java.lang.BootstrapMethodError(thrown);
            }
        }

        /**
         * Needs a handle with at least two parameters, the first being Lookup. Its result is
         * passed through an identity handle for the class in arguments[2], which casts it to that
         * class.
         */
        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object...arguments){
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0)!=java.lang.invoke.MethodHandles.Lookup.class){
                    throw new java.lang.BootstrapMethodError();
                }else{
                    return java.lang.invoke.MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            }catch(java.lang.Error error){
                throw error;
            }catch(java.lang.Throwable thrown){
                throw new java.lang.BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(java.lang.ReflectiveOperationException origin){
            // A cause that is already a LinkageError is returned directly.
            if (origin.getCause() instanceof LinkageError){
                return (LinkageError)origin.getCause();
            }
            // IncompatibleClassChangeError is the default; IllegalAccessException,
            // NoSuchMethodException and NoSuchFieldException turn into IllegalAccessError,
            // NoSuchMethodError and NoSuchFieldError.
            java.lang.LinkageError error = new IncompatibleClassChangeError(origin.getMessage());
            if (origin instanceof IllegalAccessException){
                error = new IllegalAccessError(origin.getMessage());
            }
            if (origin instanceof NoSuchMethodException){
                error = new NoSuchMethodError(origin.getMessage());
            }
            if (origin instanceof NoSuchFieldException){
                error = new NoSuchFieldError(origin.getMessage());
            }
            // The chained cause is the original cause when there is one, otherwise the exception
            // itself.
            error.initCause(origin.getCause()!=null?origin.getCause():origin);
            return error;
        }

        /**
         * Declared to return RuntimeException so callers can write throw pass(t), but it always
         * throws; the erased cast to T lets checked exceptions escape undeclared.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T{
            throw (T)thrown;
        }
    }
}
