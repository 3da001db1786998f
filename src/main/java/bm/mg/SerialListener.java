/*
 * Receives bytes from serial port events and gathers them in the driver's 512-byte pending buffer.
 * From there they either drive a chunked file upload or yield one framed reply that starts with
 * DLE STX and ends with DLE ETX. In upload mode an ENQ byte from the port triggers the next chunk
 * of up to 64 bytes, plus a progress message through the driver's event handler. A frame start
 * seen during an upload ends upload mode. Otherwise the first unescaped DLE ETX closes the frame,
 * doubled DLE bytes are collapsed, the buffer is wiped and the driver's wait state is reset before
 * the reply goes to ResponceManager. The static members link call sites lazily through method
 * handles and cache each linked result or linkage error for reuse.
 */
package bm.mg;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;

import jssc.SerialPort;
import jssc.SerialPortEvent;
import jssc.SerialPortEventListener;
import jssc.SerialPortException;

import org.apache.log4j.Logger;

/**
 * Keeps no frame state of its own. The pending buffer, receive buffer, upload file, upload index
 * and response flags are all fields of the Driver given to the constructor, and serialEvent reads
 * and writes them directly.
 */
final class SerialListener implements SerialPortEventListener{
    
    /**
     * Shared Driver whose buffers and flags serialEvent updates in place; set once in the
     * constructor and never replaced.
     */
    private Driver driver;
    
    /**
     * Replaces the driver's pending buffer with a new, empty 512-byte heap buffer, so it starts at
     * position 0 with limit 512. Then it zero-fills indexes 0 to 511 of driver.receiveBuffer. That
     * array must have at least 512 elements, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public SerialListener(Driver driver){
        this.driver = driver;
        // Any bytes held in an earlier pending buffer are dropped here, because the driver now
        // points at the new buffer.
        driver.pendingBuffer = ByteBuffer.allocate(512);
        // The zeroed receiveBuffer is later copied over the pending buffer after each dispatched
        // frame. That is why it must be exactly 512 bytes: at least 512 for this loop and no more
        // than 512 for the later put.
        for (int i = 0; i < 512; i++) {
            driver.receiveBuffer[i] = 0;
        }
    }
    
    /**
     * Runs once per port event and handles only receive events. It appends the new bytes, looks
     * for a frame start, then either serves upload requests or extracts and dispatches one
     * complete frame. Bytes that do not yet form a complete frame stay in the pending buffer and
     * are scanned again with the next event's bytes.
     */
    @Override
    public final void serialEvent(SerialPortEvent event){
        // Events other than RXCHAR, or RXCHAR with a count of zero, return without reading the
        // port or touching the driver.
        if (event.isRXCHAR() && event.getEventValue() > 0){
            try {
                // Reads the bytes now waiting in the port's input buffer; a failure surfaces as
                // SerialPortException and lands in the outer catch.
                byte buffer[] = driver.serialPort.readBytes();
                // Relative put appends at the current position, so a reply split over several
                // events accumulates in order. The total must fit in the remaining space of the
                // 512-byte buffer; otherwise put throws BufferOverflowException, which the catch
                // below does not handle.
                driver.pendingBuffer.put(buffer);
                // find the frame start (DLE STX); the payload begins right after it
                int startIndex = 0;
                // Only indexes below position, the count of bytes gathered so far, are checked. A
                // start at index 0 gives startIndex 2, so startIndex 0 can only mean no start was
                // found. Example: bytes 10 02 41 give startIndex 2.
                for (int startIndexTmp = 0; startIndexTmp < driver.pendingBuffer.position(); startIndexTmp++) {
                    // Absolute get ignores position but must stay below the limit, which is 512
                    // while the buffer is in write mode, so the look-ahead at startIndexTmp + 1
                    // reads the byte just after the data when the last data byte is a DLE.
                    if (driver.pendingBuffer.get(startIndexTmp) == 0x10 && driver.pendingBuffer.get(startIndexTmp + 1) == 0x02){
                        startIndex = startIndexTmp + 2;
                        break;
                    }
                }
                // A frame start seen while uploading ends the upload. The flag, the file reference
                // and the index are reset, and because the flag is now false, the same call goes
                // straight on to frame parsing below.
                if (startIndex != 0 && driver.BMPupload){
                    driver.BMPupload = false;
                    driver.BMPfile = null;
                    driver.bmpIndex = 0;
                }
                // Upload mode: bytes from the port are scanned only for ENQ requests, and no frame
                // parsing happens until a frame start clears the flag.
                if (driver.BMPupload){
                    // each ENQ from the device requests the next chunk of the upload
                    for (int i = 0; i < driver.pendingBuffer.position(); i++) {
                        // Each ENQ (0x05) among the gathered bytes asks for one chunk of the file
                        // held in driver.BMPfile, starting at driver.bmpIndex.
                        if (driver.pendingBuffer.get(i) == 0x05) {
                            // The second argument is the byte count plus one, passed along with
                            // the whole backing array.
                            driver.logger.info(ba$aO.Ⴍ("") + driver.bytesToHexString(driver.pendingBuffer.array(),driver.pendingBuffer.position()+1));
                            // Fewer than 64 bytes left means the tail is sent as one short chunk.
                            // Example: BMPfileSize 200 with bmpIndex 192 sends 8 bytes. bmpIndex
                            // is not moved on this path, and once the index equals the size, the
                            // difference is 0 and an empty array is passed.
                            if (driver.BMPfileSize - driver.bmpIndex < 64) {
                                // Sized to the exact remainder, so the chunk carries no padding.
                                byte sendLogo[] = new byte[driver.BMPfileSize - driver.bmpIndex];
                                System.arraycopy(driver.BMPfile, driver.bmpIndex, sendLogo, 0, driver.BMPfileSize - driver.bmpIndex);
                                driver.Logo2ProcessFREE(sendLogo);
                            }
                            else {
                                // The first full chunk, at index 0, reports a start message
                                // instead of a percentage.
                                if (driver.bmpIndex == 0) {
                                    driver.eventDriver.ProgressLogo(ba$aO.Ⴍ(""));
                                } else {
                                    // Percentage already sent before this chunk, truncated by
                                    // integer division: bmpIndex 128 of 1000 gives 12. This branch
                                    // needs at least 64 bytes left, so BMPfileSize is never zero
                                    // here and the result stays below 100.
                                    int percent = driver.bmpIndex * 100 / driver.BMPfileSize;
                                    driver.eventDriver.ProgressLogo(ba$aO.Ⴍ("") + percent + ba$aO.Ⴍ(""));
                                }
                                // Full chunks are always exactly 64 bytes.
                                byte sendLogo[] = new byte[64];
                                // BMPfile must hold at least bmpIndex + 64 bytes, or arraycopy
                                // throws IndexOutOfBoundsException.
                                System.arraycopy(driver.BMPfile, driver.bmpIndex, sendLogo, 0, 64);
                                // The index moves past this chunk before sending, so the next ENQ
                                // continues from the following byte.
                                driver.bmpIndex = driver.bmpIndex + 64;
                                driver.Logo2ProcessFREE(sendLogo);

                                // Matches only when the size is a multiple of 64. A 256-byte file
                                // hits 256 after the fourth chunk and reports completion, while a
                                // 200-byte file stops at 192 and finishes through the short-tail
                                // path, which sends no final message.
                                if (driver.bmpIndex == driver.BMPfileSize) {
                                    driver.eventDriver.ProgressLogo(ba$aO.Ⴍ(""));
                                }

                            }
                            // Resetting position to 0 discards everything received and also ends
                            // the enclosing loop, whose bound is position(). So at most one chunk
                            // is sent per event, even if several ENQ bytes arrived together.
                            driver.pendingBuffer.clear();
                        }
                    }
                }
                else{
                    // Scans the full 512-byte capacity, not only the bytes gathered. Each index
                    // has its own try, so an out-of-range look-behind at i = 0 or look-ahead at i
                    // = 511 just skips that index instead of ending the scan.
                    for (int i = 0; i < 512; i++) {
                        // IndexOutOfBoundsException from get(i - 1) or get(i + 1) is swallowed
                        // here, so the loop goes on with the next index.
                        try {
                            // the frame ends with a DLE ETX whose DLE is not itself escaped
                            if (!(driver.pendingBuffer.get(i - 1) == 0x10 && driver.pendingBuffer.get(i) == 0x10 && driver.pendingBuffer.get(i + 1) == 0x03)) {
                                // If no index matches, the loop runs out and nothing is
                                // dispatched; the gathered bytes stay in place and are scanned
                                // again after the next event appends more.
                                if (driver.pendingBuffer.get(i) == 0x10 && driver.pendingBuffer.get(i + 1) == 0x03) {
                                    // The answer runs from startIndex through i, the closing DLE,
                                    // but not the ETX. Example: 10 02 41 42 10 03 gives startIndex
                                    // 2 and i = 4, so the length is 3 and the bytes are 41 42 10.
                                    // If startIndex is greater than i + 1, the size is negative
                                    // and NegativeArraySizeException is thrown.
                                    byte[] answer = new byte[(i + 1) - startIndex];
                                    // Moving the position to startIndex makes the relative get
                                    // copy the frame body. If no start was found, startIndex is 0
                                    // and copying starts at the first byte in the buffer. After
                                    // the get, the position is i + 1.
                                    driver.pendingBuffer.position(startIndex);
                                    driver.pendingBuffer.get(answer, 0, (i + 1) - startIndex);
                                    // Position is now i + 1, so the count passed is i + 2, which
                                    // covers index 0 through the ETX byte.
                                    driver.logger.info(ba$aO.Ⴍ("") + driver.bytesToHexString(driver.pendingBuffer.array(),driver.pendingBuffer.position()+1));
                                    // Unescaping only ever removes bytes, so the answer length is
                                    // an upper bound for the result.
                                    ByteBuffer tmp = ByteBuffer.allocate(answer.length);
                                    // collapse doubled DLE bytes
                                    int state = 0;
                                    // State 1 means a DLE was just dropped. A second DLE in state
                                    // 1 is kept and returns to state 0; any other byte is kept and
                                    // leaves the state as it is. Example: 41 10 10 42 10 becomes
                                    // 41 10 42, and the trailing lone DLE before ETX is dropped.
                                    for (int j = 0; j < answer.length; j++) {
                                        // A first DLE is withheld rather than written, so a lone
                                        // DLE never reaches the result.
                                        if (answer[j] == 0x10 && state == 0) {
                                            state = 1;
                                        } else if (answer[j] == 0x10 && state != 0) {
                                            // The pair counts as one literal DLE, so state returns
                                            // to 0 and the next DLE starts a new pair.
                                            state = 0;
                                            tmp.put(answer[j]);
                                        } else {
                                            // A non-DLE byte after a lone DLE is kept, but the
                                            // state stays 1, so a DLE that follows it is kept as a
                                            // literal.
                                            tmp.put(answer[j]);
                                        }
                                    }
                                    // flip sets the limit to the unescaped length, but array()
                                    // below returns the whole backing array regardless of limit.
                                    tmp.flip();

                                    // The scan reads the whole 512-byte array, not just up to
                                    // position, so old frame bytes must be overwritten or they
                                    // could match again later. Copying the receive buffer, which
                                    // the constructor zero-filled, over indexes 0 to 511 does
                                    // that. Bytes that came after this frame in the same event are
                                    // wiped too.
                                    driver.pendingBuffer.clear();
                                    // receiveBuffer must be no longer than 512 bytes here, or put
                                    // throws BufferOverflowException.
                                    driver.pendingBuffer.put(driver.receiveBuffer);
                                    // The second clear rewinds the position to 0 after the
                                    // overwrite, leaving the buffer empty for the next event.
                                    driver.pendingBuffer.clear();
                                    // Both flags are reset before the handler runs, so
                                    // ResponceManager already sees the driver as no longer waiting
                                    // and its timeout count at 0.
                                    driver.waitingResponse = false;
                                    driver.timeoutCount = 0;
                                    // array() hands over the whole backing array, so its length
                                    // equals answer.length and any slots past the unescaped data
                                    // remain zero. In the first example above, ResponceManager
                                    // receives 41 42 00.
                                    driver.eventDriver.ResponceManager(tmp.array());
                                    // Only the first complete frame in an event is dispatched;
                                    // nothing after it survives the wipe above.
                                    break;
                                }
                            }
                        } catch (IndexOutOfBoundsException ex) {
                        }
                    }
                }
            } catch (SerialPortException ex) {
                // The exception is only printed to standard output. Nothing was appended if
                // readBytes itself failed, and the driver's flags are left as they were.
                System.out.println(ex);
            }
        }
    }


        /**
         * Bootstrap for slot 17. It creates the shared 28-slot callSites table on first use, then
         * builds a ConstantCallSite once over a static method. The class and method names both
         * come from aj$p.嫩 calls. The handle is adapted to the requested type with asType, and
         * later calls return the cached site unchanged.
         */
        private static Object bootstrap17(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[17] == null) {
            callSites[17] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type).asType(type));
          }
          return callSites[17];
        }

        /**
         * Bootstrap for slot 3, resolved with findVirtual. dropParameterTypes(0, 1) removes the
         * receiver, which a call-site type carries as its first parameter but a virtual lookup
         * does not take. asType then restores the full type, so invokers pass the receiver first.
         * Names come from aU$AppInto$SingletonHolder.₳.
         */
        private static Object bootstrap3(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[3] == null) {
            callSites[3] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[3];
        }

        /**
         * Bootstrap for slot 13: a virtual method whose class and method names come from c$G.ꚲ,
         * with the receiver dropped from the lookup type and added back by asType. A failed
         * Class.forName or findVirtual leaves the slot null, so a later call tries again.
         */
        private static Object bootstrap13(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[13] == null) {
            callSites[13] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[13];
        }

        /**
         * Bootstrap for slot 27, the highest index the 28-element table holds. It resolves a
         * virtual method named through ba$aO.Ⴍ and caches it in a ConstantCallSite, whose target
         * can never be replaced afterwards.
         */
        private static Object bootstrap27(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[27] == null) {
            callSites[27] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[27];
        }

        /**
         * Bootstrap for slot 6: the same virtual-method shape as slot 13, with names from c$G.ꚲ.
         * asType throws WrongMethodTypeException if the found method cannot be converted to the
         * requested type, and in that case nothing is cached.
         */
        private static Object bootstrap6(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[6] == null) {
            callSites[6] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[6];
        }

        /**
         * Bootstrap for slot 18: a virtual method with names from aU$AppInto$SingletonHolder.₳,
         * the receiver being the first parameter of the requested type. The site is built once and
         * returned on every later call.
         */
        private static Object bootstrap18(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[18] == null) {
            callSites[18] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[18];
        }

        /**
         * Bootstrap for slot 26: findStatic with the requested type unchanged, since a static
         * target takes every call-site parameter as its own argument. Names come from ba$aO.Ⴍ.
         */
        private static Object bootstrap26(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[26] == null) {
            callSites[26] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
          }
          return callSites[26];
        }

        /**
         * Bootstrap for slot 12: a static method with names from aU$AppInto$SingletonHolder.₳.
         * ClassNotFoundException, IllegalAccessException and NoSuchMethodException pass out
         * unchanged, as the signature declares.
         */
        private static Object bootstrap12(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[12] == null) {
            callSites[12] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type).asType(type));
          }
          return callSites[12];
        }

        /**
         * Bootstrap for slot 20: the same static-method shape as slot 12. The callSites table is
         * created here only if no earlier bootstrap created it, so all slots share one array.
         */
        private static Object bootstrap20(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[20] == null) {
            callSites[20] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type).asType(type));
          }
          return callSites[20];
        }

        /**
         * Bootstrap for slot 0: a static method with names from aj$p.嫩. The lookup comes from
         * MethodHandles.lookup() inside this class, so it has this class's access rights.
         */
        private static Object bootstrap0(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[0] == null) {
            callSites[0] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type).asType(type));
          }
          return callSites[0];
        }

        /**
         * Bootstrap for slot 8: a static method with names from c$G.ꚲ, adapted with asType and
         * cached in slot 8.
         */
        private static Object bootstrap8(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[8] == null) {
            callSites[8] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type).asType(type));
          }
          return callSites[8];
        }

        /**
         * Bootstrap for slot 1: a virtual method with names from c$G.ꚲ. The lookup type drops the
         * first parameter, which is the receiver, and asType adds it back.
         */
        private static Object bootstrap1(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[1] == null) {
            callSites[1] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[1];
        }

        /**
         * Bootstrap for slot 14: a virtual method with names from aj$p.嫩, cached once in a
         * ConstantCallSite.
         */
        private static Object bootstrap14(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[14] == null) {
            callSites[14] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[14];
        }

        /**
         * Bootstrap for slot 11: a static method with names from ba$aO.Ⴍ; the requested type is
         * used as is for the lookup.
         */
        private static Object bootstrap11(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[11] == null) {
            callSites[11] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
          }
          return callSites[11];
        }

        /**
         * Bootstrap for slot 9: a static method with names from aU$AppInto$SingletonHolder.₳,
         * linked on first request and returned from the cache afterwards.
         */
        private static Object bootstrap9(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[9] == null) {
            callSites[9] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type).asType(type));
          }
          return callSites[9];
        }

        /**
         * Bootstrap for slot 24: a virtual method with names from aj$p.嫩. The requested type needs
         * at least one parameter, because dropParameterTypes(0, 1) removes it as the receiver.
         */
        private static Object bootstrap24(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[24] == null) {
            callSites[24] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[24];
        }

        /**
         * Bootstrap for slot 22: a static method with names from aU$AppInto$SingletonHolder.₳,
         * adapted to the exact requested type.
         */
        private static Object bootstrap22(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[22] == null) {
            callSites[22] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type).asType(type));
          }
          return callSites[22];
        }

        /**
         * Bootstrap for slot 10: a virtual method with names from c$G.ꚲ; the receiver is dropped
         * for the lookup and restored by asType.
         */
        private static Object bootstrap10(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[10] == null) {
            callSites[10] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[10];
        }

        /**
         * Bootstrap for slot 4: a virtual method with names from aj$p.嫩, stored once and reused.
         */
        private static Object bootstrap4(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[4] == null) {
            callSites[4] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[4];
        }

        /**
         * Bootstrap for slot 2: a virtual method with names from aU$AppInto$SingletonHolder.₳,
         * using the receiver-dropping lookup pattern.
         */
        private static Object bootstrap2(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[2] == null) {
            callSites[2] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[2];
        }

        /**
         * Bootstrap for slot 16: a virtual method with names from ba$aO.Ⴍ, cached in a
         * ConstantCallSite.
         */
        private static Object bootstrap16(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[16] == null) {
            callSites[16] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[16];
        }

        /**
         * Bootstrap for slot 19: a virtual method with names from aj$p.嫩, built on first request
         * only.
         */
        private static Object bootstrap19(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[19] == null) {
            callSites[19] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[19];
        }

        /**
         * Bootstrap for slot 15: a static method with names from ba$aO.Ⴍ and the requested type
         * unchanged.
         */
        private static Object bootstrap15(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[15] == null) {
            callSites[15] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
          }
          return callSites[15];
        }

        /**
         * Bootstrap for slot 7: a static method with names from ba$aO.Ⴍ, returned from slot 7 on
         * every call after the first success.
         */
        private static Object bootstrap7(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[7] == null) {
            callSites[7] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
          }
          return callSites[7];
        }

        /**
         * Bootstrap for slot 25: a virtual method with names from ba$aO.Ⴍ, with the receiver
         * dropped for lookup and restored by asType.
         */
        private static Object bootstrap25(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[25] == null) {
            callSites[25] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[25];
        }

        /**
         * Bootstrap for slot 21: a virtual method with names from aj$p.嫩, cached once.
         */
        private static Object bootstrap21(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[21] == null) {
            callSites[21] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[21];
        }

        /**
         * Bootstrap for slot 23: a static method with names from aU$AppInto$SingletonHolder.₳,
         * adapted and cached.
         */
        private static Object bootstrap23(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[23] == null) {
            callSites[23] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type).asType(type));
          }
          return callSites[23];
        }

        /**
         * Bootstrap for slot 5: a virtual method with names from ba$aO.Ⴍ; like every bootstrap
         * here, it returns the cached site as an Object.
         */
        private static Object bootstrap5(Object lookup, String methodName, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          if (callSites == null) {
            callSites = new Object[28];
          }
          if (callSites[5] == null) {
            callSites[5] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));
          }
          return callSites[5];
        }

        /**
         * Table of linked sites filled by the bootstrapN methods. Slot N is written only by
         * bootstrapN, and the 28 methods cover indexes 0 to 27 once each. It is created lazily by
         * whichever bootstrap runs first; volatile makes a newly stored array reference visible to
         * other threads.
         */
        private static transient volatile java.lang.Object[] callSites;

        /**
         * Invokes the call site cached in Linkage cell 0, linking it on first use. Linking runs
         * the bootstrap handle from cell 1 with this class's lookup, a name and the (Driver,
         * ByteBuffer) to ByteBuffer type. A link failure is stored in cell 0 and rethrown on every
         * later call. Throwables from the target pass through Linkage.pass unchanged, checked ones
         * included.
         */
        private static ByteBuffer setReceiveBuffer(Driver obj,ByteBuffer arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(0);
          if (linked == null) {
            try {
              // Linkage.site checks that the returned site's target type equals siteType1 exactly;
              // keep then stores the site, and if another thread stored first, its entry is the
              // one returned.
              linked = SerialListener.Linkage.keep(0, SerialListener.Linkage.site(SerialListener.bootstrapHandle0(),MethodHandles.lookup(),"",SerialListener.siteType1()),null);
            } catch (LinkageError error) {
              // A LinkageError is cached instead of the site, so the call fails the same way each
              // time without trying to link again.
              linked = SerialListener.Linkage.keep(0, null, error);
            }
          }
          try {
            // invokeExact needs the static argument types and the ByteBuffer cast to match
            // siteType1 exactly, or it throws WrongMethodTypeException.
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Looks up a static method of this class with bootstrapType's signature by the given name
         * and caches the handle in cell 1. A ReflectiveOperationException is turned into the
         * matching LinkageError by Linkage.failure and cached as well, so a missing method fails
         * identically on each call.
         */
        private static MethodHandle bootstrapHandle0(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(1);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(1, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(1, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(1, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * (Object, String, MethodType) returning Object, the same shape as the bootstrapN methods
         * above; the bootstrapHandle methods use it to find them.
         */
        private static MethodType bootstrapType(){
          return MethodType.methodType(java.lang.Object.class, java.lang.Object.class, java.lang.String.class, java.lang.invoke.MethodType.class);
        }
        /**
         * Call type for setReceiveBuffer: a Driver and a ByteBuffer in, a ByteBuffer out.
         */
        private static MethodType siteType1(){
          return MethodType.methodType(ByteBuffer.class,Driver.class,ByteBuffer.class);
        }
        /**
         * Invokes the site in cell 2, linked through the handle in cell 3 with type (int) to
         * ByteBuffer. The int argument and the ByteBuffer cast must match siteType2 exactly for
         * invokeExact.
         */
        private static ByteBuffer allocateBuffer(int arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(2);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(2, SerialListener.Linkage.site(SerialListener.bootstrapHandle1(),MethodHandles.lookup(),"",SerialListener.siteType2()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(2, null, error);
            }
          }
          try {
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 2, cached in cell 3; failures are converted and cached in the
         * same way as for cell 1.
         */
        private static MethodHandle bootstrapHandle1(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(3);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(3, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(3, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(3, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * One int parameter, returning ByteBuffer.
         */
        private static MethodType siteType2(){
          return MethodType.methodType(ByteBuffer.class,int.class);
        }
        /**
         * Invokes the site in cell 4, which takes a Driver and returns byte[]. It links on first
         * use through the handle in cell 5, and a failed link stays cached in cell 4.
         */
        private static byte[] bufferArray(Driver obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(4);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(4, SerialListener.Linkage.site(SerialListener.bootstrapHandle2(),MethodHandles.lookup(),"",SerialListener.siteType3()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(4, null, error);
            }
          }
          try {
            return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 4, cached in cell 5 once the lookup has succeeded or failed.
         */
        private static MethodHandle bootstrapHandle2(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(5);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(5, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(5, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(5, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * A Driver in, a byte array out.
         */
        private static MethodType siteType3(){
          return MethodType.methodType(byte[].class,Driver.class);
        }
        /**
         * Invokes the site in cell 6 with type (Driver) to SerialPort, linked through cell 7.
         * Exceptions from the target are rethrown unwrapped.
         */
        private static SerialPort serialPort(Driver obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(6);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(6, SerialListener.Linkage.site(SerialListener.bootstrapHandle3(),MethodHandles.lookup(),"",SerialListener.siteType4()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(6, null, error);
            }
          }
          try {
            return (SerialPort) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 6, cached in cell 7.
         */
        private static MethodHandle bootstrapHandle3(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(7);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(7, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(7, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(7, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * A Driver in, a SerialPort out.
         */
        private static MethodType siteType4(){
          return MethodType.methodType(SerialPort.class,Driver.class);
        }
        /**
         * Invokes the site in cell 8 with a ByteBuffer and a byte array, returning a ByteBuffer;
         * linked through the handle in cell 9.
         */
        private static ByteBuffer putBytes(ByteBuffer obj,byte[] arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(8);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(8, SerialListener.Linkage.site(SerialListener.bootstrapHandle4(),MethodHandles.lookup(),"",SerialListener.siteType5()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(8, null, error);
            }
          }
          try {
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 8, cached in cell 9.
         */
        private static MethodHandle bootstrapHandle4(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(9);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(9, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(9, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(9, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer and byte[] in, ByteBuffer out.
         */
        private static MethodType siteType5(){
          return MethodType.methodType(ByteBuffer.class,ByteBuffer.class,byte[].class);
        }
        /**
         * Invokes the site in cell 10, which maps a Driver to a ByteBuffer, linked through cell
         * 11. It shares its type shape with nothing else, so it has its own siteType6.
         */
        private static ByteBuffer receiveBuffer(Driver obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(10);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(10, SerialListener.Linkage.site(SerialListener.bootstrapHandle5(),MethodHandles.lookup(),"",SerialListener.siteType6()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(10, null, error);
            }
          }
          try {
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 10, cached in cell 11.
         */
        private static MethodHandle bootstrapHandle5(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(11);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(11, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(11, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(11, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * A Driver in, a ByteBuffer out.
         */
        private static MethodType siteType6(){
          return MethodType.methodType(ByteBuffer.class,Driver.class);
        }
        /**
         * Invokes the site in cell 12 with type (ByteBuffer) to int. The (int) cast is part of the
         * exact type that invokeExact checks, so the result is not boxed.
         */
        private static int bufferSize(ByteBuffer obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(12);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(12, SerialListener.Linkage.site(SerialListener.bootstrapHandle6(),MethodHandles.lookup(),"",SerialListener.siteType7()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(12, null, error);
            }
          }
          try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 12, cached in cell 13.
         */
        private static MethodHandle bootstrapHandle6(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(13);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(13, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(13, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(13, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * A ByteBuffer in, an int out.
         */
        private static MethodType siteType7(){
          return MethodType.methodType(int.class,ByteBuffer.class);
        }
        /**
         * Invokes the site in cell 15 with a ByteBuffer and an int index, returning a byte; linked
         * through cell 16. Cell 14 is not used by any method here.
         */
        private static byte byteAt(ByteBuffer obj,int arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(15);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(15, SerialListener.Linkage.site(SerialListener.bootstrapHandle7(),MethodHandles.lookup(),"",SerialListener.siteType8()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(15, null, error);
            }
          }
          try {
            return (byte) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 15, cached in cell 16.
         */
        private static MethodHandle bootstrapHandle7(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(16);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(16, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(16, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(16, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer and int in, byte out.
         */
        private static MethodType siteType8(){
          return MethodType.methodType(byte.class,ByteBuffer.class,int.class);
        }
        /**
         * Invokes the site in cell 20 with a Driver and an int, returning an int; linked through
         * cell 21 with siteType9, which setResponseState also uses.
         */
        private static int setBmpSent(Driver obj,int arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(20);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(20, SerialListener.Linkage.site(SerialListener.bootstrapHandle8(),MethodHandles.lookup(),"",SerialListener.siteType9()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(20, null, error);
            }
          }
          try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 20, cached in cell 21.
         */
        private static MethodHandle bootstrapHandle8(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(21);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(21, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(21, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(21, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver and int in, int out; shared by the sites in cells 20 and 107.
         */
        private static MethodType siteType9(){
          return MethodType.methodType(int.class,Driver.class,int.class);
        }
        /**
         * Invokes the site in cell 26, mapping a StringBuilder to a String; linked through cell
         * 27.
         */
        private static java.lang.String builderToString(java.lang.StringBuilder obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(26);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(26, SerialListener.Linkage.site(SerialListener.bootstrapHandle9(),MethodHandles.lookup(),"",SerialListener.siteType10()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(26, null, error);
            }
          }
          try {
            return (java.lang.String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 26, cached in cell 27.
         */
        private static MethodHandle bootstrapHandle9(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(27);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(27, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(27, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(27, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * StringBuilder in, String out.
         */
        private static MethodType siteType10(){
          return MethodType.methodType(java.lang.String.class,java.lang.StringBuilder.class);
        }
        /**
         * Invokes the site in cell 28 with a StringBuilder and a String, returning a
         * StringBuilder; linked through cell 29.
         */
        private static java.lang.StringBuilder appendText(java.lang.StringBuilder obj,java.lang.String arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(28);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(28, SerialListener.Linkage.site(SerialListener.bootstrapHandle10(),MethodHandles.lookup(),"",SerialListener.siteType11()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(28, null, error);
            }
          }
          try {
            return (java.lang.StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 28, cached in cell 29.
         */
        private static MethodHandle bootstrapHandle10(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(29);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(29, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(29, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(29, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * StringBuilder and String in, StringBuilder out.
         */
        private static MethodType siteType11(){
          return MethodType.methodType(java.lang.StringBuilder.class,java.lang.StringBuilder.class,java.lang.String.class);
        }
        /**
         * Invokes the site in cell 30 with a Driver, a byte array and an int, returning a String;
         * linked through cell 31. All three arguments must keep exactly these static types.
         */
        private static java.lang.String bytesToString(Driver obj,byte[] arg1,int arg2){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(30);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(30, SerialListener.Linkage.site(SerialListener.bootstrapHandle11(),MethodHandles.lookup(),"",SerialListener.siteType12()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(30, null, error);
            }
          }
          try {
            return (java.lang.String) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1,arg2);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 30, cached in cell 31.
         */
        private static MethodHandle bootstrapHandle11(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(31);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(31, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(31, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(31, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver, byte[] and int in, String out.
         */
        private static MethodType siteType12(){
          return MethodType.methodType(java.lang.String.class,Driver.class,byte[].class,int.class);
        }
        /**
         * Invokes the site in cell 32, mapping a ByteBuffer to a byte array; linked through cell
         * 33.
         */
        private static byte[] toByteArray(ByteBuffer obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(32);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(32, SerialListener.Linkage.site(SerialListener.bootstrapHandle12(),MethodHandles.lookup(),"",SerialListener.siteType13()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(32, null, error);
            }
          }
          try {
            return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 32, cached in cell 33.
         */
        private static MethodHandle bootstrapHandle12(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(33);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(33, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(33, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(33, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer in, byte[] out.
         */
        private static MethodType siteType13(){
          return MethodType.methodType(byte[].class,ByteBuffer.class);
        }
        /**
         * Invokes the site in cell 37, mapping a Driver to a log4j Logger; linked through cell 38.
         */
        private static Logger logger(Driver obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(37);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(37, SerialListener.Linkage.site(SerialListener.bootstrapHandle13(),MethodHandles.lookup(),"",SerialListener.siteType14()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(37, null, error);
            }
          }
          try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 37, cached in cell 38.
         */
        private static MethodHandle bootstrapHandle13(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(38);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(38, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(38, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(38, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver in, Logger out.
         */
        private static MethodType siteType14(){
          return MethodType.methodType(Logger.class,Driver.class);
        }
        /**
         * Invokes the site in cell 39, mapping a Driver to an int; linked through cell 40.
         */
        private static int bmpSent(Driver obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(39);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(39, SerialListener.Linkage.site(SerialListener.bootstrapHandle14(),MethodHandles.lookup(),"",SerialListener.siteType15()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(39, null, error);
            }
          }
          try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 39, cached in cell 40.
         */
        private static MethodHandle bootstrapHandle14(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(40);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(40, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(40, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(40, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver in, int out.
         */
        private static MethodType siteType15(){
          return MethodType.methodType(int.class,Driver.class);
        }
        /**
         * Invokes the void site in cell 42 with two Object and three int arguments; linked through
         * cell 43. There is no result to cast, but the void return is still part of the exact
         * type.
         */
        private static void copyBytes(java.lang.Object obj,int arg1,java.lang.Object arg2,int arg3,int arg4){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(42);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(42, SerialListener.Linkage.site(SerialListener.bootstrapHandle15(),MethodHandles.lookup(),"",SerialListener.siteType16()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(42, null, error);
            }
          }
          try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1,arg2,arg3,arg4);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 42, cached in cell 43.
         */
        private static MethodHandle bootstrapHandle15(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(43);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(43, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(43, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(43, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Object, int, Object, int, int in, nothing out; the same parameter order as
         * System.arraycopy.
         */
        private static MethodType siteType16(){
          return MethodType.methodType(void.class,java.lang.Object.class,int.class,java.lang.Object.class,int.class,int.class);
        }
        /**
         * Invokes the void site in cell 46 with a Driver and a byte array; linked through cell 47.
         */
        private static void sendBmpChunk(Driver obj,byte[] arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(46);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(46, SerialListener.Linkage.site(SerialListener.bootstrapHandle16(),MethodHandles.lookup(),"",SerialListener.siteType17()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(46, null, error);
            }
          }
          try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 46, cached in cell 47.
         */
        private static MethodHandle bootstrapHandle16(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(47);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(47, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(47, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(47, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver and byte[] in, nothing out.
         */
        private static MethodType siteType17(){
          return MethodType.methodType(void.class,Driver.class,byte[].class);
        }
        /**
         * Invokes the site in cell 49, mapping a Driver to an EventDriver; linked through cell 50.
         */
        private static EventDriver eventDriver(Driver obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(49);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(49, SerialListener.Linkage.site(SerialListener.bootstrapHandle17(),MethodHandles.lookup(),"",SerialListener.siteType18()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(49, null, error);
            }
          }
          try {
            return (EventDriver) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 49, cached in cell 50.
         */
        private static MethodHandle bootstrapHandle17(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(50);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(50, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(50, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(50, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver in, EventDriver out.
         */
        private static MethodType siteType18(){
          return MethodType.methodType(EventDriver.class,Driver.class);
        }
        /**
         * Invokes the site in cell 54 with a StringBuilder and an int, returning a StringBuilder;
         * linked through cell 55.
         */
        private static java.lang.StringBuilder appendInt(java.lang.StringBuilder obj,int arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(54);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(54, SerialListener.Linkage.site(SerialListener.bootstrapHandle18(),MethodHandles.lookup(),"",SerialListener.siteType19()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(54, null, error);
            }
          }
          try {
            return (java.lang.StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 54, cached in cell 55.
         */
        private static MethodHandle bootstrapHandle18(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(55);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(55, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(55, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(55, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * StringBuilder and int in, StringBuilder out.
         */
        private static MethodType siteType19(){
          return MethodType.methodType(java.lang.StringBuilder.class,java.lang.StringBuilder.class,int.class);
        }
        /**
         * Invokes the site in cell 64, mapping a ByteBuffer to a Buffer; linked through cell 65.
         * The Buffer return type must match siteType20 exactly, even though the argument is a
         * ByteBuffer.
         */
        private static Buffer clearBuffer(ByteBuffer obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(64);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(64, SerialListener.Linkage.site(SerialListener.bootstrapHandle19(),MethodHandles.lookup(),"",SerialListener.siteType20()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(64, null, error);
            }
          }
          try {
            return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 64, cached in cell 65.
         */
        private static MethodHandle bootstrapHandle19(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(65);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(65, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(65, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(65, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer in, Buffer out; shared by the sites in cells 64, 95 and 97.
         */
        private static MethodType siteType20(){
          return MethodType.methodType(Buffer.class,ByteBuffer.class);
        }
        /**
         * Invokes the site in cell 77 with a ByteBuffer and an int, returning a Buffer; linked
         * through cell 78.
         */
        private static Buffer setBufferPosition(ByteBuffer obj,int arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(77);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(77, SerialListener.Linkage.site(SerialListener.bootstrapHandle20(),MethodHandles.lookup(),"",SerialListener.siteType21()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(77, null, error);
            }
          }
          try {
            return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 77, cached in cell 78.
         */
        private static MethodHandle bootstrapHandle20(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(78);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(78, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(78, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(78, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer and int in, Buffer out.
         */
        private static MethodType siteType21(){
          return MethodType.methodType(Buffer.class,ByteBuffer.class,int.class);
        }
        /**
         * Invokes the site in cell 80 with a ByteBuffer, a byte array and two ints, returning a
         * ByteBuffer; linked through cell 81.
         */
        private static ByteBuffer getBytes(ByteBuffer obj,byte[] arg1,int arg2,int arg3){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(80);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(80, SerialListener.Linkage.site(SerialListener.bootstrapHandle21(),MethodHandles.lookup(),"",SerialListener.siteType22()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(80, null, error);
            }
          }
          try {
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1,arg2,arg3);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 80, cached in cell 81.
         */
        private static MethodHandle bootstrapHandle21(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(81);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(81, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(81, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(81, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer, byte[], int and int in, ByteBuffer out.
         */
        private static MethodType siteType22(){
          return MethodType.methodType(ByteBuffer.class,ByteBuffer.class,byte[].class,int.class,int.class);
        }
        /**
         * Invokes the site in cell 92 with a ByteBuffer and a single byte, returning a ByteBuffer;
         * linked through cell 93.
         */
        private static ByteBuffer putByte(ByteBuffer obj,byte arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(92);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(92, SerialListener.Linkage.site(SerialListener.bootstrapHandle22(),MethodHandles.lookup(),"",SerialListener.siteType23()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(92, null, error);
            }
          }
          try {
            return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 92, cached in cell 93.
         */
        private static MethodHandle bootstrapHandle22(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(93);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(93, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(93, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(93, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * ByteBuffer and byte in, ByteBuffer out.
         */
        private static MethodType siteType23(){
          return MethodType.methodType(ByteBuffer.class,ByteBuffer.class,byte.class);
        }
        /**
         * Invokes the site in cell 95 using the shared siteType20; linked through cell 96, so it
         * has its own cached site separate from cell 64.
         */
        private static Buffer flipBuffer(ByteBuffer obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(95);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(95, SerialListener.Linkage.site(SerialListener.bootstrapHandle23(),MethodHandles.lookup(),"",SerialListener.siteType20()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(95, null, error);
            }
          }
          try {
            return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 95, cached in cell 96.
         */
        private static MethodHandle bootstrapHandle23(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(96);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(96, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(96, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(96, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Invokes the site in cell 97, again typed by siteType20; linked through cell 98. Each
         * cell pair links on its own, so a failure here does not affect cells 64 or 95.
         */
        private static Buffer clearBufferSecond(ByteBuffer obj){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(97);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(97, SerialListener.Linkage.site(SerialListener.bootstrapHandle24(),MethodHandles.lookup(),"",SerialListener.siteType20()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(97, null, error);
            }
          }
          try {
            return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(obj);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 97, cached in cell 98.
         */
        private static MethodHandle bootstrapHandle24(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(98);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(98, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(98, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(98, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Invokes the site in cell 105 with a Driver and a boolean, returning a boolean; linked
         * through cell 106.
         */
        private static boolean setBmpUpload(Driver obj,boolean arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(105);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(105, SerialListener.Linkage.site(SerialListener.bootstrapHandle25(),MethodHandles.lookup(),"",SerialListener.siteType24()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(105, null, error);
            }
          }
          try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 105, cached in cell 106.
         */
        private static MethodHandle bootstrapHandle25(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(106);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(106, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(106, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(106, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Driver and boolean in, boolean out.
         */
        private static MethodType siteType24(){
          return MethodType.methodType(boolean.class,Driver.class,boolean.class);
        }
        /**
         * Invokes the site in cell 107, which reuses siteType9 (Driver and int in, int out);
         * linked through cell 108.
         */
        private static int setResponseState(Driver obj,int arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(107);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(107, SerialListener.Linkage.site(SerialListener.bootstrapHandle26(),MethodHandles.lookup(),"",SerialListener.siteType9()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(107, null, error);
            }
          }
          try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 107, cached in cell 108.
         */
        private static MethodHandle bootstrapHandle26(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(108);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(108, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(108, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(108, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * Invokes the void site in cell 111 with a PrintStream and an Object; linked through cell
         * 112, the highest cell index used.
         */
        private static void printTo(PrintStream obj,java.lang.Object arg1){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(111);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(111, SerialListener.Linkage.site(SerialListener.bootstrapHandle27(),MethodHandles.lookup(),"",SerialListener.siteType25()),null);
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(111, null, error);
            }
          }
          try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj,arg1);
          } catch (Throwable thrown) {
            throw SerialListener.Linkage.pass(thrown);
          }
        }
        /**
         * Bootstrap handle for cell 111, cached in cell 112, the last slot of the 113-cell array.
         */
        private static MethodHandle bootstrapHandle27(){
          SerialListener.Linkage linked = SerialListener.Linkage.cells.get(112);
          if (linked == null) {
            try {
              linked = SerialListener.Linkage.keep(112, MethodHandles.lookup().findStatic(SerialListener.class,"",SerialListener.bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
              linked = SerialListener.Linkage.keep(112, null, SerialListener.Linkage.failure(error));
            } catch (LinkageError error) {
              linked = SerialListener.Linkage.keep(112, null, error);
            }
          }
          return (MethodHandle) linked.get();
        }
        /**
         * PrintStream and Object in, nothing out.
         */
        private static MethodType siteType25(){
          return MethodType.methodType(void.class,PrintStream.class,java.lang.Object.class);
        }

        // lazily linked call sites, one cell per call site or bootstrap handle
        private final static class Linkage {
          /**
           * 113 cells cover indexes 0 to 112; each used index holds either a linked site or a
           * bootstrap handle. A cell is written at most once, because keep only stores into an
           * empty cell.
           */
          static final AtomicReferenceArray<SerialListener.Linkage> cells = new AtomicReferenceArray<>(113);
          /**
           * The linked CallSite or MethodHandle; null when linking failed.
           */
          final Object value;
          /**
           * The failure to rethrow from get; null when linking succeeded.
           */
          final LinkageError error;
          
          Linkage(Object obj,LinkageError arg1) {
            value = obj;
            error = arg1;
          }
          
          /**
           * Publishes a result for cell obj with compareAndSet, so under a race the first stored
           * entry wins and every caller gets that same entry back, even if its own attempt
           * produced something else.
           */
          static SerialListener.Linkage keep(int obj, Object arg1, LinkageError arg2){
            SerialListener.Linkage.cells.compareAndSet(obj, null, new SerialListener.Linkage(arg1, arg2));
            return SerialListener.Linkage.cells.get(obj);
          }
          
          /**
           * Rethrows the cached LinkageError each time it is asked, so a failed link never returns
           * a value.
           */
          Object get() {
            if (error != null)
              throw error;
            return value;
          }
          
          /**
           * Runs a bootstrap handle with (lookup, name, type), so arguments[2] is the requested
           * MethodType. The result must be a CallSite whose target type equals that type exactly.
           * Errors pass through as they are; any other throwable, including the ClassCastException
           * and WrongMethodTypeException raised here, is wrapped in BootstrapMethodError.
           */
          static Object site(MethodHandle obj, Object... arguments){
            java.lang.Object local;
            try {
              local = obj.invokeWithArguments(arguments);
              if (!(local instanceof CallSite)) throw new java.lang.ClassCastException();
              if (!((CallSite) local).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
              return local;
            } 
            catch (java.lang.Error error) {
              throw error;
            }
            catch (java.lang.Throwable error) {
              throw new java.lang.BootstrapMethodError(error);
            } 
          }
          
          
          /**
           * Accepts only handles taking at least two parameters with a Lookup first. It invokes
           * the handle and passes the result through an identity handle for the Class in
           * arguments[2]; plain invoke converts the result to that type. As in site, Errors pass
           * through and other throwables become BootstrapMethodError.
           */
          static Object constant(MethodHandle obj, Object... arguments){
            try {
              if (obj.type().parameterCount() < 2 || obj.type().parameterType(0) != MethodHandles.Lookup.class) throw new java.lang.BootstrapMethodError();
              return MethodHandles.identity((java.lang.Class<?>) arguments[2]).invoke(obj.invokeWithArguments(arguments));
            } 
            catch (java.lang.Error error) {
              throw error;
            }
            catch (java.lang.Throwable error) {
              throw new java.lang.BootstrapMethodError(error);
            } 
          }
          
          
          /**
           * Turns a reflective lookup failure into the LinkageError a caller would expect from
           * linking. A LinkageError cause is returned as is. Otherwise
           * IncompatibleClassChangeError is the default, replaced by IllegalAccessError,
           * NoSuchMethodError or NoSuchFieldError for the matching exception type. The new error's
           * cause is the original cause, or the exception itself when it has none.
           */
          static LinkageError failure(java.lang.ReflectiveOperationException arg1){
            if (arg1.getCause() instanceof LinkageError) {
              return (LinkageError) arg1.getCause();
            }
            LinkageError error = new java.lang.IncompatibleClassChangeError(arg1.getMessage());
            if (arg1 instanceof java.lang.IllegalAccessException) error = new java.lang.IllegalAccessError(arg1.getMessage());
            if (arg1 instanceof java.lang.NoSuchMethodException) error = new java.lang.NoSuchMethodError(arg1.getMessage());
            if (arg1 instanceof java.lang.NoSuchFieldException) error = new java.lang.NoSuchFieldError(arg1.getMessage());
            error.initCause(arg1.getCause() == null ? arg1 : arg1.getCause());
            return error;
          }
          
          
          /**
           * Rethrows any throwable unchanged without declaring it. The cast to T is unchecked, so
           * checked exceptions get past the compiler. The RuntimeException return type is never
           * produced; it only lets callers write throw pass(...) so the compiler sees the branch
           * end.
           */
          static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable error) throws T {
            throw (T) error;
          }
        }
}
