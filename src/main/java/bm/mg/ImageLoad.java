/*
 * Packs a BufferedImage into a one-bit-per-pixel byte array, row by row, with each row padded to a
 * whole number of bytes. PrepareImage sizes the static buffer, reads the pixels in groups of eight
 * and feeds them to putPixelBit. putPixelBit builds each byte in the instance fields bitIndex and
 * currentByte and puts every finished byte into that buffer. The other private static methods call
 * their targets through method handles. Each wrapper takes a call site from a Linkage cell and
 * links it on first use through a handle to a bootstrap method. The bootstrapSlot methods build
 * ConstantCallSite objects and cache them in bootstrapCache.
 */
package bm.mg;

import java.awt.image.BufferedImage;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ImageLoad {
	/**
	 * putPixelBit writes here directly, so a buffer must be assigned before it is called;
	 * PrepareImage replaces it with a fresh one on every call, and all instances share it.
	 */
	public static ByteBuffer buffer = null;

	/** 
	 * Current bit index within 
	 * the byte being built 
	 */
	private int bitIndex = 0;
	/** 
	 * Current byte value 
	 */
	private byte currentByte = 0;
	/**
	 * Holds the six call sites made by the bootstrapSlot methods, one per index 0 to 5. Whichever
	 * of those methods runs first creates the array, and each slot is filled once and then reused.
	 */
	private static transient volatile Object[] bootstrapCache;

	/**
	 * Turns one packed RGB pixel into the bit of currentByte at position bitIndex. A pixel counts
	 * as light only when red, green and blue all exceed 128, and that clears the bit; any other
	 * pixel sets it. Bits fill from position 0 up to 7, so the first of eight calls lands in the
	 * least significant bit. For example 0x808080 has every channel equal to 128, not above it, so
	 * it sets its bit.
	 */
	public void putPixelBit(int pixel) {
		// Shifting and masking with 0xff drops any alpha byte held in the top eight bits of the
		// value.
		int red = pixel >> 16 & 0xff;
		int green = pixel >> 8 & 0xff;
		int blue = pixel & 0xff;

		/*
		* Last bit of the byte: set it and write the byte out
		*/
		if(bitIndex == 7){
			if (red > 128 && green > 128 && blue > 128) {
				currentByte &= ~(1 << bitIndex);
			} else {
				// With bitIndex 7 this sets 1 << 7, so a dark last pixel gives a negative byte
				// value, the signed view of 0x80 and above.
				currentByte |= (1 << bitIndex);
			}
			// After the eighth bit the byte is complete. Putting it moves the buffer position on
			// by one, and resetting both fields makes the next call start a fresh byte at bit 0.
			ImageLoad.buffer.put(currentByte);
			bitIndex = 0;
			currentByte = 0;
		} else {
		/*
		* Otherwise set the bit and move on to the next one
		*/
			if (red > 128 && green > 128 && blue > 128) {
				currentByte &= ~(1 << bitIndex);
			} else {
				currentByte |= (1 << bitIndex);
			}
			// The counter only rises here and returns to 0 only in the branch above, so eight
			// calls always make one byte.
			bitIndex++;
		}
	}

	/**
	 * Returns h rows of (w + 7) / 8 bytes each. Each row is read in groups of eight pixels.
	 * Positions past the right edge are padded with 0xffffff, which is light and so gives 0 bits.
	 * Every row yields a multiple of eight bits, so the bit counter stays byte-aligned between
	 * rows, provided it was 0 when the call began.
	 */
	public byte[] PrepareImage(BufferedImage image) {
		int w= image.getWidth();
        int h= image.getHeight();
        // The capacity equals exactly the number of bytes produced, so the puts fill it without
        // overflow and array() returns the whole result. For w = 10 and h = 2 it is (17 / 8) * 2 =
        // 4 bytes; each row uses 16 bits, and the last 6 come from padding.
        ImageLoad.buffer = ByteBuffer.allocate((w+7)/8*h);
        for(int i = 0;i<h;i++){
            // j counts byte columns: w = 10 gives 2, which covers pixel positions 0 to 15.
            for(int j = 0;j<(w+7)/8;j++){
                
            		// A local array that shadows the static field and holds the eight pixels of
            		// the current group.
            		int[] buffer = new int[8];
        			for(int b=0;b<8;b++){
        				// (j << 3) + b is the x coordinate j * 8 + b; an x at or beyond w takes
        				// the padding value instead of calling getRGB out of bounds.
        				buffer[b] = (j << 3) + b < w ? image.getRGB((j << 3) + b, i) : 0xffffff;
        			}
        			// leftmost pixel of the group ends up in the most significant bit
        			for(int b=0;b<8;b++){
        				putPixelBit(buffer[7-b]);
        				buffer[7-b]=0;
        			}
            	
            }
            
        }

        // The backing array of the heap buffer allocated above, holding all h * ((w + 7) / 8)
        // bytes in row order.
        return ImageLoad.buffer.array();
	}

	/**
	 * Bootstrap that builds a ConstantCallSite for slot 1 from a static method found with this
	 * class's lookup. The class and method names are the results of the calls inside Class.forName
	 * and findStatic, and the requested type is used unchanged. caller and name are not read, and
	 * the site made on the first call is returned on every later call.
	 */
	private static Object bootstrapSlot1(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[6];
    }
    if (bootstrapCache[1] == null) {
      bootstrapCache[1] = new ConstantCallSite(
        MethodHandles.lookup().findStatic(Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
    }
    return bootstrapCache[1];
  }

  /**
   * Caches a site the same way as slot 1 but for an instance method. The first parameter of the
   * requested type is the receiver, so it is dropped before findVirtual, and asType then adapts
   * the handle back to the full requested type.
   */
  private static Object bootstrapSlot2(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[6];
    }
    if (bootstrapCache[2] == null) {
      bootstrapCache[2] = new ConstantCallSite(
        MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
    }
    return bootstrapCache[2];
  }

  /**
   * Slot 4 follows the same instance-method pattern as slot 2, with its names coming from the aj$p
   * call.
   */
  private static Object bootstrapSlot4(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[6];
    }
    if (bootstrapCache[4] == null) {
      bootstrapCache[4] = new ConstantCallSite(
        MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
    }
    return bootstrapCache[4];
  }

  /**
   * Slot 0 takes its names from the same calls as slot 2 but caches a separate site at index 0.
   */
  private static Object bootstrapSlot0(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[6];
    }
    if (bootstrapCache[0] == null) {
      bootstrapCache[0] = new ConstantCallSite(
        MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
    }
    return bootstrapCache[0];
  }

  /**
   * Slot 5 takes its names from the same calls as slot 1 but finds an instance method, dropping
   * the receiver parameter as slot 2 does.
   */
  private static Object bootstrapSlot5(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[6];
    }
    if (bootstrapCache[5] == null) {
      bootstrapCache[5] = new ConstantCallSite(
        MethodHandles.lookup().findVirtual(Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
    }
    return bootstrapCache[5];
  }

  /**
   * Slot 3 repeats the instance-method pattern, with names from the aU$AppInto$SingletonHolder
   * call.
   */
  private static Object bootstrapSlot3(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[6];
    }
    if (bootstrapCache[3] == null) {
      bootstrapCache[3] = new ConstantCallSite(
        MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(
        0, 1)).asType(type));
    }
    return bootstrapCache[3];
  }
  /**
   * Calls through a linked site of type (ByteBuffer, byte) to ByteBuffer. Linkage cell 0 keeps the
   * site once it is linked. On a LinkageError the error itself is stored in cell 0, so every later
   * call rethrows it from get() instead of linking again. Anything the target throws, checked or
   * unchecked, passes through unchanged via Linkage.pass.
   */
  private static ByteBuffer putByte(ByteBuffer target, byte value)
  {
    Linkage linked = (Linkage)Linkage.cells.get(0);
    CallSite callSite;
    try {
      // Linking needs the bootstrap handle from handleWriteByte, which has its own cell, so cell 1
      // is filled before cell 0.
      linked = linked == null ? Linkage.keep(0, Linkage.site(handleWriteByte(), MethodHandles.lookup(), "", typeWriteByte()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(0, null, error);
      callSite = (CallSite)linked.get();
    }
    ByteBuffer result;
    try {
      // invokeExact requires the static types at this call to match the site type exactly, which
      // Linkage.site has already checked; hence the cast on the result.
      result = (ByteBuffer)callSite.getTarget().invokeExact(target, value);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    return result;
  }
  /**
   * Finds a static method of this class with the bootstrap type (Object, String, MethodType) to
   * Object and keeps it in cell 1. A reflective failure is turned into the matching LinkageError
   * by Linkage.failure and stored instead, so the same error is thrown on each later request.
   */
  private static MethodHandle handleWriteByte()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(1);
      linked = cached == null ?  Linkage.keep(1, MethodHandles.lookup().findStatic(ImageLoad.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(1, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(1, null, error);
    }
    return (MethodHandle)linked.get();
  }
  /**
   * The shape shared by the bootstrapSlot methods: caller, name and requested type in, call site
   * out.
   */
  private static MethodType typeBootstrap()
  {
    Class[] parameters = new Class[] { Object.class, String.class, MethodType.class };return MethodType.methodType(Object.class, parameters);
  }
  private static MethodType typeWriteByte() {
    Class[] parameters = new Class[] { ByteBuffer.class, Byte.TYPE };return MethodType.methodType(ByteBuffer.class, parameters);
  }
  /**
   * Uses the same linking pattern as putByte, with cells 2 and 3 and the type BufferedImage to
   * int.
   */
  private static int getWidth(BufferedImage image)
  {
    Linkage linked = (Linkage)Linkage.cells.get(2);
    CallSite callSite;
    try {
      linked = linked == null ? Linkage.keep(2, Linkage.site(handleWidth(), MethodHandles.lookup(), "", typeImageToInt()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(2, null, error);
      callSite = (CallSite)linked.get();
    }
    int result;
    try {
      result = (int)callSite.getTarget().invokeExact(image);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    return result;
  }
  private static MethodHandle handleWidth()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(3);
      linked = cached == null ? Linkage.keep(3, MethodHandles.lookup().findStatic(ImageLoad.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(3, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(3, null, error);
    }
    return (MethodHandle)linked.get();
  }
  private static MethodType typeImageToInt() {
    Class[] parameters = new Class[] { BufferedImage.class };return MethodType.methodType(Integer.TYPE, parameters);
  }
  /**
   * Same as getWidth but with cells 4 and 5; the type matches, so one MethodType helper serves
   * both.
   */
  private static int getHeight(BufferedImage image)
  {
    Linkage linked = (Linkage)Linkage.cells.get(4);
    CallSite callSite;
    try {
      linked = linked == null ? Linkage.keep(4, Linkage.site(handleHeight(), MethodHandles.lookup(), "", typeImageToInt()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(4, null, error);
      callSite = (CallSite)linked.get();
    }
    int result;
    try {
      result = (int)callSite.getTarget().invokeExact(image);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    return result;
  }
  private static MethodHandle handleHeight()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(5);
      linked = cached == null ?  Linkage.keep(5, MethodHandles.lookup().findStatic(ImageLoad.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(5, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(5, null, error);
    }
    return (MethodHandle)linked.get();
  }
  /**
   * Links through cells 6 and 7 with the type int to ByteBuffer; the int stays unboxed so
   * invokeExact matches.
   */
  private static ByteBuffer allocateBuffer(int capacity)
  {
    Linkage linked = (Linkage)Linkage.cells.get(6);
    CallSite callSite;
    try {
      linked = linked == null ? Linkage.keep(6, Linkage.site(handleAllocateBuffer(), MethodHandles.lookup(), "", typeAllocateBuffer()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(6, null, error);
      callSite = (CallSite)linked.get();
    }
    ByteBuffer result;
    try {
      result = (ByteBuffer)callSite.getTarget().invokeExact(capacity);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    return result;
  }
  private static MethodHandle handleAllocateBuffer()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(7);
      linked = cached == null ?  Linkage.keep(7, MethodHandles.lookup().findStatic(ImageLoad.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(7, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(7, null, error);
    }
    return (MethodHandle)linked.get();
  }
  private static MethodType typeAllocateBuffer() {
    Class[] parameters = new Class[] { Integer.TYPE };return MethodType.methodType(ByteBuffer.class, parameters);
  }
  /**
   * Uses cells 8 and 9 and the type (BufferedImage, int, int) to int, passing x and y in that
   * order.
   */
  private static int getPixel(BufferedImage image, int x, int y)
  {
    Linkage linked = (Linkage)Linkage.cells.get(8);
    CallSite callSite;
    try {
      linked = linked == null ? Linkage.keep(8, Linkage.site(handleGetPixel(), MethodHandles.lookup(), "", typeGetPixel()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(8, null, error);
      callSite = (CallSite)linked.get();
    }
    int result;
    try {
      result = (int)callSite.getTarget().invokeExact(image, x, y);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    return result;
  }
  private static MethodHandle handleGetPixel()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(9);
      linked = cached == null ?  Linkage.keep(9, MethodHandles.lookup().findStatic(ImageLoad.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(9, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(9, null, error);
    }
    return (MethodHandle)linked.get();
  }
  private static MethodType typeGetPixel() {
    Class[] parameters = new Class[] { BufferedImage.class, Integer.TYPE, Integer.TYPE };return MethodType.methodType(Integer.TYPE, parameters);
  }
  /**
   * Uses cells 10 and 11 and the type ByteBuffer to byte[], the last pair of the twelve Linkage
   * cells.
   */
  private static byte[] toByteArray(ByteBuffer source)
  {
    Linkage linked = (Linkage)Linkage.cells.get(10);
    CallSite callSite;
    try {
      linked = linked == null ?  Linkage.keep(10, Linkage.site(handleToByteArray(), MethodHandles.lookup(), "", typeToByteArray()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(10, null, error);
      callSite = (CallSite)linked.get();
    }
    byte[] result;
    try {
      result = (byte[])callSite.getTarget().invokeExact(source);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    return result;
  }
  private static MethodHandle handleToByteArray()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(11);
      linked = cached == null ?  Linkage.keep(11, MethodHandles.lookup().findStatic(ImageLoad.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(11, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(11, null, error);
    }
    return (MethodHandle)linked.get();
  }
  private static MethodType typeToByteArray() {
    Class[] parameters = new Class[] { ByteBuffer.class };return MethodType.methodType(byte[].class, parameters);
  }
  /**
   * Lazily links the call sites and keeps either the result or the linkage error per cell.
   */
  private static final class Linkage
  {
    /**
     * Twelve cells, one even-odd pair per wrapper: the even cell holds the linked call site and
     * the odd cell the bootstrap handle. A cell only ever changes from null to an entry.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value; this.error = error; } 
    /**
     * compareAndSet stores only into an empty cell, and the cell is then read back. Threads that
     * race to link therefore all get the first stored entry, whether it holds a value or an error.
     */
    static Linkage keep(int cell, Object value, LinkageError error) { cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }

    Object get() {
      // A stored error is thrown again on each call, so a failed link stays failed for that cell.
      if (this.error != null) throw this.error;
      return this.value;
    }
    /**
     * Invokes the bootstrap with (lookup, name, type) and accepts the result only if it is a
     * CallSite whose target type equals the requested type in arguments[2]. Errors pass through as
     * they are. Any other throwable, including the ClassCastException and WrongMethodTypeException
     * raised here, is wrapped in a BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) throw new ClassCastException();
        if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
        return made;
      }
      catch (Error error) {
        throw error; } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Requires a bootstrap that takes at least two parameters with a Lookup first, then invokes
     * it. The result goes through an identity handle for the class in arguments[2], which converts
     * it to that class or fails.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) throw new BootstrapMethodError();
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error; } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Maps a reflective exception to the LinkageError of the same kind: IllegalAccessException to
     * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
     * NoSuchFieldError, and anything else to IncompatibleClassChangeError. A cause that is already
     * a LinkageError is returned as it is.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      LinkageError error;
      if ((thrown.getCause() instanceof LinkageError)) {
        error = (LinkageError)thrown.getCause();
      } else {
        error = new IncompatibleClassChangeError(thrown.getMessage());
        if ((thrown instanceof IllegalAccessException)) error = new IllegalAccessError(thrown.getMessage());
        if ((thrown instanceof NoSuchMethodException)) error = new NoSuchMethodError(thrown.getMessage());
        if ((thrown instanceof NoSuchFieldException)) error = new NoSuchFieldError(thrown.getMessage());
        // The new error's cause is the original cause when there is one, otherwise the exception
        // itself, so the trace of the failed lookup is kept.
        error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      }
      return error;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
