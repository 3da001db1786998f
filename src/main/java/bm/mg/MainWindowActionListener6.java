/*
 * Sends every action event, with the window given to the constructor, through a call site that is
 * linked lazily and cached. dispatch gets the bootstrap handle from dispatchhandle, builds and
 * checks the call site with Linkage.site, then calls its target with the window and the event.
 * Linkage.cells keeps the call site at index 0 and the bootstrap handle at index 1, each as the
 * first value or LinkageError stored. A link that failed once fails the same way on every later
 * event.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

final class MainWindowActionListener6 implements ActionListener{

	/**
	 * Kept for the listener's lifetime and handed to the linked target on each event.
	 */
	private MainWindow fcall;
	MainWindowActionListener6(MainWindow fcall){ this.fcall=fcall; }
	public @Override final void actionPerformed(java.awt.event.ActionEvent p0){
		dispatch(fcall,p0);
	}

	/**
	 * Lazily created one-element array holding the ConstantCallSite returned by bootstrap.
	 */
	private static transient volatile Object[] callSiteCache;

	// Bootstrap method: binds the call site to a static target resolved by name on first use
	private static Object bootstrap(Object caller,String name,java.lang.invoke.MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{
		if(callSiteCache==null){
			callSiteCache=new Object[1];
		}
		if(callSiteCache[0]==null){
			// asType adapts the static method found by class and method name to the type the
			// caller asked for.
			MethodHandle methodHandle=MethodHandles.lookup().findStatic(Class.forName(ba$aO.Ⴍ("")),ba$aO.Ⴍ(""),type).asType(type);
			ConstantCallSite constantCallSite=new ConstantCallSite(methodHandle);
			callSiteCache[0]=constantCallSite;
		}
		return callSiteCache[0];
	}

	// Holds a linked call site or handle, or the error raised while linking it
	private static final class Linkage{
		/**
		 * Two cells, filled at most once each by keep.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells=new java.util.concurrent.atomic.AtomicReferenceArray<>(2);

		final Object value;
		final LinkageError error;
		Linkage(Object value,LinkageError error){
			this.value=value;
			this.error=error;
		}

		/**
		 * The compare-and-set only replaces an empty cell, so a later or racing store is dropped
		 * and the caller receives the entry already there.
		 */
		static Linkage keep(int index,Object value,LinkageError error){
			cells.compareAndSet(index,null,new Linkage(value,error));
			return cells.get(index);
		}

		/**
		 * An entry built with an error always throws it; otherwise the stored value is returned.
		 */
		Object get(){
			if(error!=null){
				throw error;
			}
			return value;
		}

		/**
		 * args holds the lookup, the name and the expected MethodType; args[2] must equal the new
		 * site's target type. Non-Error throwables are wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap,Object ...args){
			try{
				Object object=bootstrap.invokeWithArguments(args);
				if(!(object instanceof CallSite)){
					throw new ClassCastException();
				}
				if(!((CallSite)object).getTarget().type().equals(args[2])){
					throw new WrongMethodTypeException();
				}
				return object;
			}catch(Error error){
				throw error;
			}catch(Throwable throwable){
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Rejects a bootstrap handle with fewer than two parameters or a first parameter other
		 * than MethodHandles.Lookup; the result is cast through identity on the class in args[2].
		 */
		static Object constant(MethodHandle bootstrap,Object ...args){
			try{
				if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class){
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			}catch(Error error){
				throw error;
			}catch(Throwable throwable){
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Example: an IllegalAccessException with no cause yields an IllegalAccessError whose
		 * cause is the exception itself; a LinkageError cause is returned directly.
		 */
		static LinkageError failure(ReflectiveOperationException exception){
			if(exception.getCause() instanceof LinkageError){
				return (LinkageError)exception.getCause();
			}
			LinkageError error=new IncompatibleClassChangeError(exception.getMessage());
			if(exception instanceof IllegalAccessException){
				error=new IllegalAccessError(exception.getMessage());
			}
			if(exception instanceof java.lang.NoSuchMethodException){
				error=new NoSuchMethodError(exception.getMessage());
			}
			if(exception instanceof java.lang.NoSuchFieldException){
				error=new NoSuchFieldError(exception.getMessage());
			}
			error.initCause(exception.getCause()==null?exception:exception.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable)throws T{
			// Erasure removes the cast, so checked exceptions leave undeclared; returning
			// RuntimeException lets callers write throw Linkage.pass(...).
			throw (T)throwable;
		}
	}

	// Links the call site once, then forwards the window and event to its target
	private static void dispatch(MainWindow window,ActionEvent event){
		Linkage cell=Linkage.cells.get(0);
		if(cell==null){
			try{
				// The site must have target type (MainWindow, ActionEvent)void, which invokeExact
				// below requires exactly. A cached failure from dispatchhandle() is a LinkageError
				// and is caught here as well.
				cell=Linkage.keep(0,Linkage.site(dispatchhandle(),MethodHandles.lookup(),"",dispatchtype()),null);
			}catch(LinkageError error){
				// Storing the error means later events rethrow it without trying to link again.
				cell=Linkage.keep(0,null,error);
			}
		}
		// Exceptions thrown by the target reach the caller unchanged through pass.
		try{
			((CallSite)cell.get()).getTarget().invokeExact(window,event);
		}catch(Throwable throwable){
			throw Linkage.pass(throwable);
		}
	}

	private static MethodHandle dispatchhandle(){
		Linkage cell=Linkage.cells.get(1);
		if(cell==null){
			try{
				// The lookup uses the (Object, String, MethodType)Object type from bootstraptype.
				cell=Linkage.keep(1,MethodHandles.lookup().findStatic(MainWindowActionListener6.class,"",bootstraptype()),null);
			}catch(ReflectiveOperationException exception){
				// failure maps the reflective exception to a LinkageError so it can be cached and
				// rethrown unchecked.
				cell=Linkage.keep(1,null,Linkage.failure(exception));
			}catch(LinkageError error){
				cell=Linkage.keep(1,null,error);
			}
		}
		return (MethodHandle)cell.get();
	}

	private static MethodType bootstraptype(){
		Class<?>[] arguments=new Class<?>[]{
			Object.class,
			String.class,
			MethodType.class,
		};
		return MethodType.methodType(Object.class,arguments);
	}

	private static MethodType dispatchtype(){
		Class<?>[] arguments=new Class<?>[]{
			MainWindow.class,
			ActionEvent.class,
		};
		// Void.TYPE is the primitive void class, so the target returns nothing.
		return MethodType.methodType(Void.TYPE,arguments);
	}
}
