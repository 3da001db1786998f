/*
 * Implements a Swing file-chooser filter that accepts directories and any file whose name ends
 * with the suffix returned by ba$aO.Ⴍ, and takes its description from c$G.ꚲ. The static helpers
 * link calls at run time. Each one finds a static bootstrap method in this class by name and calls
 * it through Linkage.site to get a CallSite. It caches that site and the bootstrap handle in
 * paired Linkage cells, then invokes the site's target. The bootstrap methods build
 * ConstantCallSites over looked-up virtual methods and cache them in bootstrapSites, one slot
 * each.
 */
package bm.mg;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import javax.swing.filechooser.FileFilter;

final class FileSelectionFilter extends FileFilter {
	/**
	 * Allocated on the first bootstrap call with three slots, one per bootstrap method, so that
	 * bootstrapping again returns the same cached site.
	 */
	private static transient volatile Object[] bootstrapSites;
	
	public final boolean accept(File f) {
		// Directories always pass so the chooser can still open them; a plain file passes only
		// when its name ends with the returned suffix.
		return f.isDirectory() || f.getName().endsWith(ba$aO.Ⴍ(""));
	}

	public final String getDescription() {
		return c$G.ꚲ("");
	}

	// Bootstrap methods; the call sites below resolve them by name.
	private static Object bootstrap1(Object o, String s, MethodType type) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		if (bootstrapSites == null) {
			bootstrapSites = new Object[3];
		}
		if (bootstrapSites[1] == null) {
			// findVirtual adds the receiver as the first parameter itself, so the receiver is
			// dropped from the requested type before the lookup. asType then adapts the handle
			// back to exactly the requested type, which Linkage.site compares against.
			bootstrapSites[1] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aj$p.嫩("")),
					aj$p.嫩(""),
					type.dropParameterTypes(0, 1)).asType(type));
		}
		return bootstrapSites[1];
	}

	private static Object bootstrap2(Object o, String s, MethodType type) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		if (bootstrapSites == null) {
			bootstrapSites = new Object[3];
		}
		if (bootstrapSites[2] == null) {
			bootstrapSites[2] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(ba$aO.Ⴍ("")),
					ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return bootstrapSites[2];
	}

	/**
	 * Same scheme as bootstrap1, but cached in slot 0; bootstrap2 uses slot 2, so the three
	 * methods never overwrite one another's site.
	 */
	private static Object bootstrap0(Object o, String s, MethodType type) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		if (bootstrapSites == null) {
			bootstrapSites = new Object[3];
		}
		if (bootstrapSites[0] == null) {
			bootstrapSites[0] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(ba$aO.Ⴍ("")),
					ba$aO.Ⴍ(""),
					type.dropParameterTypes(0, 1)).asType(type));
		}
		return bootstrapSites[0];
	}
	
	/**
	 * Holds one link result per cell: either a value or the LinkageError raised while producing
	 * it. A failed link is therefore remembered and rethrown on each use instead of being retried.
	 */
	private static final class Linkage {
		/**
		 * Six cells in pairs: 0/1, 2/3 and 4/5 serve fileTest, stringPairTest and fileToString.
		 * The even cell of each pair holds the call site and the odd cell the bootstrap handle.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) { 
		 this.value = value;
		 this.error = error; }
		/**
		 * compareAndSet stores only into an empty cell, so when threads race, the first stored
		 * result wins and every caller returns that one.
		 */
		static Linkage keep(int site, Object value, LinkageError error) {cells.compareAndSet(site, null, new Linkage(value, error));
		 return cells.get(site); 
		}
		Object get() { if (error != null) throw error;
		 return value; 
		}
		
		static Object site(java.lang.invoke.MethodHandle target, Object... args) {
 try { Object result = target.invokeWithArguments(args);
 // The bootstrap must return a CallSite whose target type equals the requested type in args[2];
 // anything else fails the link.
 if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException(); 
 if (!((java.lang.invoke.CallSite) result). getTarget(). type(). equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
 return result; 
 } catch (Error ex) { throw ex; } catch (Throwable th) { throw new BootstrapMethodError(th); } }
		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) { try {
 if (!( bootstrap.type(). parameterCount() < 2 || bootstrap. type(). parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class ))
 return java.lang.invoke.MethodHandles. identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
  throw new BootstrapMethodError(); } catch (Error ex) { throw ex; } catch (Throwable th) { throw new BootstrapMethodError(th); } }
		/**
		 * Maps a reflective failure to the matching LinkageError. For example,
		 * NoSuchMethodException becomes NoSuchMethodError and IllegalAccessException becomes
		 * IllegalAccessError, and other types fall back to IncompatibleClassChangeError. A cause
		 * that is already a LinkageError is returned as is.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError)  return (LinkageError) exception.getCause();
			LinkageError linkage = new IncompatibleClassChangeError(exception.getMessage());
			 if (exception instanceof IllegalAccessException) linkage = new IllegalAccessError(exception.getMessage());
			 if (exception instanceof NoSuchMethodException) linkage = new NoSuchMethodError(exception.getMessage());
			 if (exception instanceof NoSuchFieldException) linkage = new NoSuchFieldError(exception.getMessage());
			 linkage.initCause(exception.getCause()==null? exception: exception.getCause()); return linkage;
		}
		/**
		 * Rethrows any Throwable undeclared through an unchecked generic cast; the
		 * RuntimeException return type only lets callers write throw pass(e).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
	}
	
	/**
	 * On first use it bootstraps a (File)boolean site into cell 0, then invokes its target with f.
	 * If linking failed, get() rethrows the stored error on this and every later call.
	 */
	private static boolean fileTest(File f) {
		Linkage l = Linkage.cells.get(0);
		if (l == null) {
			try {
				l = Linkage.keep(0, Linkage.site(fileTest$lookup_s(), MethodHandles.lookup(), "", fileTest$type$1()), null);
			} catch(LinkageError le) {l = Linkage.keep(0, null, le);}
		}
		try {
			// The cast to boolean is needed so that invokeExact's call type matches the site type
			// (File)boolean exactly.
			return (boolean) ((CallSite) l.get()).getTarget().invokeExact(f);
		} catch(Throwable e) {throw Linkage.pass(e);}
	}
	
	/**
	 * Finds the static bootstrap in this class with type (Object, String, MethodType)Object and
	 * caches the handle, or its error, in cell 1.
	 */
	private static MethodHandle fileTest$lookup_s() {
		Linkage l = Linkage.cells.get(1);
		if (l == null) {
			try {
				l = Linkage.keep(1, MethodHandles.lookup().findStatic(FileSelectionFilter.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException e) {l = Linkage.keep(1, null, Linkage.failure(e));} catch(LinkageError e) {l = Linkage.keep(1, null, e);}
		}
		return (MethodHandle) l.get();
	}
	
	/**
	 * Mirrors the parameter list of bootstrap0, bootstrap1 and bootstrap2, which findStatic needs
	 * in order to resolve them.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] args = new Class<?>[3];
		args[0] = Object.class;
		args[1] = String.class;
		args[2] = MethodType.class;
		return MethodType.methodType(Object.class, args);
	}

	private static MethodType fileTest$type$1() {
		Class<?>[] args = new Class<?>[1];
		args[0] = File.class;
		return MethodType.methodType(boolean.class, args);
	}

	/**
	 * Same pattern as fileTest over cells 2 and 3, with a (String, String)boolean site.
	 */
	private static boolean stringPairTest(String s1, String s2) {
		Linkage l = Linkage.cells.get(2);
		if (l == null) {
			try {
				l = Linkage.keep(2, Linkage.site(stringPairTest$lookup_s(), MethodHandles.lookup(), "", stringPairTest$type$1()), null);
			} catch(LinkageError le) {l = Linkage.keep(2, null, le);}
		}
		try {
			return (boolean) ((CallSite) l.get()).getTarget().invokeExact(s1, s2);
		} catch(Throwable e) {throw Linkage.pass(e);}
	}
	
	private static MethodHandle stringPairTest$lookup_s() {
		Linkage l = Linkage.cells.get(3);
		if (l == null) {
			try {
				l = Linkage.keep(3, MethodHandles.lookup().findStatic(FileSelectionFilter.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException e) {l = Linkage.keep(3, null, Linkage.failure(e));} catch(LinkageError e) {l = Linkage.keep(3, null, e);}
		}
		return (MethodHandle) l.get();
	}

	private static MethodType stringPairTest$type$1() {
		Class<?>[] args = new Class<?>[2];
		args[0] = String.class;
		args[1] = String.class;
		return MethodType.methodType(boolean.class, args);
	}

	/**
	 * Same pattern over cells 4 and 5, with a (File)String site.
	 */
	private static String fileToString(File f) {
		Linkage l = Linkage.cells.get(4);
		if (l == null) {
			try {
				l = Linkage.keep(4, Linkage.site(fileToString$lookup_s(), MethodHandles.lookup(), "", fileToString$type$1()), null);
			} catch(LinkageError le) {l = Linkage.keep(4, null, le);}
		}
		try {
			return (String) ((CallSite) l.get()).getTarget().invokeExact(f);
		} catch(Throwable e) {throw Linkage.pass(e);}
	}
	
	private static MethodHandle fileToString$lookup_s() {
		Linkage l = Linkage.cells.get(5);
		if (l == null) {
			try {
				l = Linkage.keep(5, MethodHandles.lookup().findStatic(FileSelectionFilter.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException e) {l = Linkage.keep(5, null, Linkage.failure(e));} catch(LinkageError e) {l = Linkage.keep(5, null, e);}
		}
		return (MethodHandle) l.get();
	}
	
	private static MethodType fileToString$type$1() {
		Class<?>[] args = new Class<?>[1];
		args[0] = File.class;
		return MethodType.methodType(String.class, args);
	}

}
