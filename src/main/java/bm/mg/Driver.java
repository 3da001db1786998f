/*
 * Sends framed byte commands to a serial device through jssc, one at a time, paced by a polling
 * background thread. Callers queue commands with SendCommand. When no reply is pending, run takes
 * the oldest command and Command2Process writes it: each 0x10 byte is doubled, the payload is
 * wrapped in the 0x10 0x02 and 0x10 0x03 pairs, and a two's-complement checksum goes before the
 * trailer. If waitingResponse stays set for long enough, run's countdown empties the queue and
 * calls TimeoutResponce on the EventDriver. openPort must run before any write, because it creates
 * serialPort and registers the SerialListener. The static link and wrapper methods build
 * method-handle call sites on first use and reuse them later; failures are cached in the Linkage
 * cells.
 */
package bm.mg;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReferenceArray;

import jssc.SerialPort;
import jssc.SerialPortException;
import jssc.SerialPortList;

import org.apache.log4j.Logger;

/**
 * Runs as its own thread. Start it only after openPort has set serialPort and eventDriver: the
 * first queued command is written through serialPort, and both the timeout and the interrupt
 * branches call eventDriver.
 */
public class Driver extends Thread
{

   /**
    * The logger name comes from a c$G.ꚲ call. Only the two frame writers log here, at info level;
    * write failures go to standard output instead.
    */
   final Logger logger = Logger.getLogger(c$G.ꚲ(""));

   /**
    * Filled once in the constructor. getPorts hands back this same array, so ports attached after
    * construction never appear in it.
    */
   private final String[] portNames;

   /**
    * Null until openPort runs. closePort treats null as already closed, but every write method
    * dereferences it without a check.
    */
   SerialPort serialPort = null;
   /**
    * Set by openPort. run calls it from both the timeout branch and the interrupt branch.
    */
   EventDriver eventDriver;

   /**
    * Opening delimiter of every frame from Command2Process and TestComand. Command2Process doubles
    * each 0x10 in the payload, so a single 0x10 followed by 0x02 can only appear here.
    */
   private final byte[] headerBytes = new byte[] { 0x10, 0x02 };
   /**
    * Closing delimiter. It is written after the checksum byte, which itself is not doubled, so a
    * checksum of 0x10 goes out as a single byte.
    */
   private final byte[] trailerBytes = new byte[] { 0x10, 0x03 };

   ByteBuffer pendingBuffer = null;
   final byte[] receiveBuffer = new byte[512];

   /**
    * FIFO of raw byte[] commands. SendCommand appends to it from the caller's thread, and within
    * this class only run removes or clears entries. Vector's per-call locking covers each single
    * add, get or remove.
    */
   private Vector commandQueue = new Vector();
   /**
    * Receives each array passed to SetDataList. The reference is stored, not copied.
    */
   private ArrayList dataList = new ArrayList();

   /**
    * Set by run just before a command is written, and while it stays true no further command
    * leaves the queue. In this class it is cleared only by a failed write in Command2Process, by
    * the timeout branch, or by the interrupt branch.
    */
   boolean waitingResponse = false;
   /**
    * Counts 100 ms polling ticks while a reply is awaited. Within this class it is reset only when
    * the timeout fires or the thread is interrupted.
    */
   int timeoutCount = 0;
   /**
    * Second byte of the most recently queued command. The timeout countdown in run only runs while
    * this is 0x00. It is taken at queue time, not send time, so queuing another command changes
    * which rule applies to the command already in flight.
    */
   private byte lastCommand = 0;

   public byte[] BMPfile = null;
   public int BMPfileSize = 0;
   public boolean BMPupload = false;
   int bmpIndex = 0;

   /**
    * Holds the ConstantCallSites built by the linkVirtual and linkStatic methods. The slot index
    * equals the method's numeric suffix, so 18 slots cover indices 0 to 17. The array is created
    * by whichever of those methods runs first.
    */
   private static transient volatile Object[] linkCache;

   /**
    * Queues a command for the run thread; nothing is written here. The array must have at least
    * two bytes, or reading index 1 throws ArrayIndexOutOfBoundsException before anything is
    * queued. The array is queued by reference, so changing it before it is sent changes the frame.
    */
   public void SendCommand(byte[] command)
   {
      // Recorded before queuing so that run sees the new value on its next tick.
      lastCommand = command[1];
      commandQueue.add(command);
   }

   /**
    * Appends to dataList; no framing and no checksum.
    */
   public void SetDataList(byte[] data)
   {
      dataList.add(data);
   }

   /**
    * Builds one complete frame from a raw command and writes it in a single call. For command
    * {0x01, 0x10, 0x05}, dleCount is 1 and the escaped payload is {01 10 10 05}. The checksum is
    * 0xEA, because 1 + 0x10 + 5 = 22 and -22 mod 256 = 234. The written frame is 10 02 01 10 10 05
    * EA 10 03, nine bytes. Called by run with waitingResponse already set.
    */
   public void Command2Process(byte[] command)
   {
      // calculate length of command with DLE expand
      int length = command.length;
      // First pass: counts the 0x10 bytes so the escaped buffer can be sized exactly before
      // anything is copied.
      int dleCount = 0;
      for (byte c : command)
      {
         if (c == 0x10)
            dleCount++;
      }
      // Each 0x10 gains one extra byte; for example, a 4-byte command holding two 0x10 bytes needs
      // 6 bytes.
      length += dleCount;

      // bufferTemp is filled exactly to capacity, so its backing array is the whole escaped
      // payload with no trailing zeros.
      ByteBuffer bufferTemp = ByteBuffer.allocate(length);

      if (dleCount > 0)
      {
         for (int i = 0; i < command.length; i++)
         {
            // Doubles every 0x10 so the receiver can tell a payload 0x10 from the delimiter pairs.
            if (command[i] == 0x10)
            {
               // dle dle
               bufferTemp.put(command[i]);
               bufferTemp.put(command[i]);
            }
            else if (command[i] != 0x10)
            {
               bufferTemp.put(command[i]);
            }
         }
      }
      else if (dleCount == 0)
      {
         // Without any 0x10 the payload is copied unchanged.
         bufferTemp.put(command);
      }

      // The five extra bytes are 2 header + 1 checksum + 2 trailer, so the frame array is full and
      // the write sends no padding.
      ByteBuffer buffer = ByteBuffer.allocate(command.length + dleCount + 5);
      buffer.put(headerBytes);
      buffer.put(bufferTemp.array());
      // The checksum is taken over the escaped payload. checksum skips the first byte of each
      // doubled 0x10, so the value equals the checksum of the original command bytes.
      buffer.put(checksum(bufferTemp.array()));
      buffer.put(trailerBytes);

      try
      {
         // The whole frame goes out in one writeBytes call, not piece by piece as in TestComand.
         serialPort.writeBytes(buffer.array());

         // The logged text is a label followed by bytesToHexString of the full frame, checksum and
         // delimiters included.
         logger.info(ba$aO.Ⴍ("") + bytesToHexString(buffer.array()));
      }
      catch (SerialPortException e)
      {
         // By this point run has already committed to this command and removes it from the queue
         // after the call returns, so a failed write drops the command.
         System.out.println(ba$aO.Ⴍ("") + e.getMessage());
         // Clearing the flag lets run send the next queued command on its next tick instead of
         // waiting out the timeout.
         waitingResponse = false;
      }

   }

   /**
    * Writes the data followed by one checksum byte, with no delimiters and no 0x10 doubling. It
    * bypasses the queue and leaves waitingResponse alone, so it can interleave with frames written
    * by the run thread.
    */
   public void Logo2ProcessFREE(byte[] data)
   {

      // One byte larger than the data, to hold the trailing checksum.
      ByteBuffer buffer = ByteBuffer.allocate(data.length + 1);

      buffer.put(data);
      // The sum is kept in a byte, so it wraps modulo 256 as it goes. For example, {0x01, 0xFF}
      // sums to 0x00.
      byte sum = 0;
      for (byte b : data)
      {
         sum += b;
      }
      // Two's complement of the wrapped sum. For data {0x01, 0x02} the sum is 3 and the byte
      // appended is 0xFD, so data plus checksum total 0 mod 256. A zero sum gives 0x100, which
      // casts to 0x00.
      buffer.put((byte) ((sum ^ 0xff) + 1));

      try
      {
         // The data is sent in one write together with its checksum.
         serialPort.writeBytes(buffer.array());

         logger.info(aU$AppInto$SingletonHolder.₳("") + bytesToHexString(buffer.array()));

      }
      catch (SerialPortException e)
      {
         System.out.println(aU$AppInto$SingletonHolder.₳("") + e.getMessage());
      }

   }

   /**
    * Sends a fixed two-byte payload as a delimited frame, bypassing the queue and the
    * waitingResponse handshake. The payload has no 0x10, so no doubling is needed. checksum gives
    * 0xF9, since 4 + 3 = 7 and -7 mod 256 = 249.
    */
   public void TestComand()
   {
      // Fixed test payload; it is written as-is, not through Command2Process.
      byte[] usb_status = new byte[] { 0x04, 0x03 };

      try
      {
         // Four separate writes make up one frame. If a later write fails, the bytes already sent
         // stay on the line.
         serialPort.writeBytes(headerBytes);
         serialPort.writeBytes(usb_status);
         serialPort.writeByte(checksum(usb_status));
         serialPort.writeBytes(trailerBytes);

      }
      catch (SerialPortException e)
      {
         System.out.println(aU$AppInto$SingletonHolder.₳("") + e.getMessage());
      }
   }

   /**
    * Polling loop that never ends on its own. Each pass first advances or fires the reply timeout,
    * then sends at most one queued command, then sleeps 100 ms. Sending only while waitingResponse
    * is false keeps at most one command in flight.
    */
   @Override
   public void run()
   {
      while (true)
      {
         // The countdown only advances while lastCommand is 0x00 and a reply is awaited. A command
         // sent on tick k is followed by increments on ticks k+1 to k+10, and the timeout fires on
         // tick k+11, about 1.1 seconds later.
         if ((lastCommand == 0x00 && waitingResponse) && timeoutCount < 10)
            timeoutCount++;
         else if ((lastCommand == 0x00 && waitingResponse) && timeoutCount == 10)
         {
            // no answer for the last command
            commandQueue.clear();
            // A timeout discards every queued command, not just the one in flight, before
            // notifying the EventDriver.
            timeoutCount = 0;
            waitingResponse = false;
            eventDriver.TimeoutResponce();
         }

         // A new command leaves the queue only when no reply is pending and one is waiting.
         if (!waitingResponse && !commandQueue.isEmpty())
         {
            // Set before the write, so a failed write inside Command2Process can clear it again.
            waitingResponse = true;
            // The head is read, sent, and only then removed. Any caller appending meanwhile adds
            // to the tail and does not disturb index 0.
            Command2Process((byte[]) commandQueue.get(0));
            // Removed even if the write failed, so a failed command is not retried.
            commandQueue.remove(0);
            // Shrinks the Vector's capacity to its current size after each removal.
            commandQueue.trimToSize();
         }
         // The 100 ms sleep sets both the polling rate and the unit of timeoutCount.
         try
         {
            // poll the queue every 100 ms
            Thread.sleep(100L);
         }
         catch (InterruptedException e)
         {
            // thread interrupted while waiting
            commandQueue.clear();
            // Thread.sleep clears the interrupt status when it throws, and the loop is
            // unconditional, so an interrupt resets the state and the thread keeps polling rather
            // than stopping.
            timeoutCount = 0;
            waitingResponse = false;
            eventDriver.TimeoutResponce();
         }

      }
   }

   /**
    * Returns true when no port was ever opened, jssc's own result when closing succeeds or fails
    * normally, and false when jssc throws. serialPort is not reset, so a later openPort replaces
    * it.
    */
   public boolean closePort()
   {
      if (serialPort == null)
         return true;
      try
      {
         // jssc reports a normal close result directly; only an exception is turned into false
         // below.
         return serialPort.closePort();
      }
      catch (SerialPortException e)
      {
         return false;
      }
   }

   /**
    * Opens the named port and configures it, stores driver for the run thread's callbacks, and
    * registers a listener for received characters. Returns true only if every jssc call succeeded.
    * speed picks the baud rate: 0 is 9600, 1 is 19200, 2 is 38400, all with 8 data bits, 1 stop
    * bit and no parity.
    */
   public boolean openPort(String port, int speed, EventDriver driver)
   {
      // Stored before the port is touched, so eventDriver is set even when opening fails.
      eventDriver = driver;
      boolean result = false;
      // A new SerialPort replaces any earlier one without closing it.
      serialPort = new SerialPort(port);
      try
      {
         // For a speed outside 0 to 2, none of the setParams branches below run, and the port
         // keeps whatever settings it has after opening.
         serialPort.openPort();
         // init serial speed
         if (speed == 0)
            serialPort.setParams(SerialPort.BAUDRATE_9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
         else if (speed == 1)
            serialPort.setParams(SerialPort.BAUDRATE_19200, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
         else if (speed == 2)
            serialPort.setParams(SerialPort.BAUDRATE_38400, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);

         // No hardware or software flow control: pacing comes only from run's
         // one-command-at-a-time handshake.
         serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
         // The listener gets this driver and is registered only for received-character events.
         serialPort.addEventListener(new SerialListener(this), SerialPort.MASK_RXCHAR);

         result = true;
      }
      catch (SerialPortException e)
      {
         // Failure is printed, not logged, and reported to the caller only through the false
         // return.
         System.out.println(e);
         result = false;

      }
      return result;
   }

   /**
    * Returns the array captured at construction, not a fresh scan and not a copy.
    */
   public String[] getPorts()
   {
      return portNames;
   }

   // two's complement of the byte sum; the first DLE of a doubled pair is not counted
   private static byte checksum(byte[] bytes)
   {
      // Accumulates in an int over signed bytes, so 0xF0 adds -16. Only the low byte matters after
      // the final cast, so the result is the same mod 256.
      int sumBytes = 0;
      boolean dleFlag = false;
      // dleFlag marks that one 0x10 has been skipped and the next 0x10 should be counted. With
      // doubled input such as {10 10} exactly one 0x10 is summed. With a lone 0x10 as in {10 05
      // 10}, the first 0x10 is skipped, 0x05 is counted, and the later 0x10 is counted, giving
      // 0x15.
      for (int i = 0; i < bytes.length; i++)
      {
         if (bytes[i] == 0x10 && !dleFlag)
         {
            dleFlag = true;
         }
         else
         {
            // A 0x10 reached while the flag is set is the second of a pair: it resets the flag and
            // falls through to be summed.
            if (bytes[i] == 0x10 && dleFlag)
            {
               dleFlag = false;
            }

            // Every byte except the skipped first 0x10 of each pair is added here.
            sumBytes += bytes[i];
         }
      }

      // XOR with 0xff flips the low eight bits and adding 1 completes the negation. For sum 22
      // this gives 0xE9 + 1 = 0xEA. For sum -16 the low byte becomes 0x10. Either way, sum plus
      // result is 0 mod 256.
      return (byte) ((sumBytes ^ 0xff) + 1);
   }

   /**
    * Scans for ports once and prints how many were found. No port is opened, and the thread is not
    * started.
    */
   public Driver()
   {
      // jssc lists the port names present at this moment; getPorts later returns this snapshot.
      portNames = SerialPortList.getPortNames();
      System.out.println(c$G.ꚲ("") + portNames.length);

   }

   /**
    * Renders a whole array for logging as a label, the byte count, a second label, then each byte
    * formatted in turn. The format pattern and both labels come from aU$AppInto$SingletonHolder.₳
    * calls.
    */
   public String bytesToHexString(byte[] bytes)
   {
      // Capacity is two characters per byte; for example, 9 bytes reserve 18. The builder grows if
      // the pattern emits more.
      StringBuilder sb = new StringBuilder(bytes.length << 1);
      Formatter formatter = new Formatter(sb);
      for (int i = 0; i < bytes.length; i++)
      {
         // Each byte is boxed and formatted one at a time into the shared builder, so output order
         // matches array order.
         formatter.format(aU$AppInto$SingletonHolder.₳(""), bytes[i]);
      }

      // The count printed is bytes.length, so for Command2Process's example frame it is 9.
      return aU$AppInto$SingletonHolder.₳("") + bytes.length + aU$AppInto$SingletonHolder.₳("") + sb.toString();
   }

   /**
    * Same rendering as the array overload, but limited to the first length bytes. A length above
    * bytes.length throws ArrayIndexOutOfBoundsException from the loop. A negative length makes the
    * capacity negative and fails when the StringBuilder is created.
    */
   public String bytesToHexString(byte[] bytes, int length)
   {
      // length << 1 reserves two characters per rendered byte.
      StringBuilder sb = new StringBuilder(length << 1);
      Formatter formatter = new Formatter(sb);
      int i;
      // i is declared outside the loop so its final value, equal to length, can be printed as the
      // count.
      for (i = 0; i < length; i++)
      {
         formatter.format(ba$aO.Ⴍ(""), bytes[i]);

      }

      // Labels come from ba$aO.Ⴍ calls instead of the helper used by the array overload.
      return ba$aO.Ⴍ("") + i + ba$aO.Ⴍ("") + sb.toString();
   }

   /**
    * Formats each list element as-is, with no label or count, so the output is only the
    * concatenated formatted elements. An empty list gives an empty string.
    */
   public String bytesToHexString(List list)
   {
      StringBuilder sb = new StringBuilder(list.size() << 1);
      Formatter formatter = new Formatter(sb);
      for (int i = 0; i < list.size(); i++)
      {
         // Elements are passed as objects; if one does not match the pattern's conversion,
         // Formatter throws.
         formatter.format(ba$aO.Ⴍ(""), list.get(i));
      }
      // Returns only the formatted elements, unlike the two byte-array overloads.
      return sb.toString();
   }

   /**
    * Returns the call site cached in linkCache slot 17, building it on first use. The class and
    * method names come from aj$p.嫩 calls, not from the name argument. findVirtual expects a type
    * without the receiver, so the first parameter is dropped for the lookup; asType(type) then
    * restores the full type with the receiver in front. If the class or method cannot be found,
    * the exception propagates and nothing is cached, so the next call tries again.
    */
   private static Object linkVirtual17(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[17] == null)
         linkCache[17] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")),
                     aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[17];
   }

   /**
    * Slot 5, built the same way as slot 17, with the class and method names taken from
    * aU$AppInto$SingletonHolder.₳ calls.
    */
   private static Object linkVirtual5(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[5] == null)
         linkCache[5] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")),
                     aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[5];
   }

   /**
    * Slot 0: a virtual lookup whose names come from aU$AppInto$SingletonHolder.₳. The receiver is
    * dropped for findVirtual and restored by asType.
    */
   private static Object linkVirtual0(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[0] == null)
         linkCache[0] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")),
                     aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[0];
   }

   /**
    * Slot 4: a virtual lookup whose names come from ba$aO.Ⴍ. A failed lookup leaves the slot
    * empty, so it is retried on the next call.
    */
   private static Object linkVirtual4(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[4] == null)
         linkCache[4] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(ba$aO.Ⴍ("")),
                     ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[4];
   }

   /**
    * Slot 10: a virtual lookup with names from aU$AppInto$SingletonHolder.₳, cached as a
    * ConstantCallSite whose target never changes.
    */
   private static Object linkVirtual10(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[10] == null)
         linkCache[10] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")),
                     aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[10];
   }

   /**
    * Slot 3: the same virtual lookup pattern, with names from aU$AppInto$SingletonHolder.₳.
    */
   private static Object linkVirtual3(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[3] == null)
         linkCache[3] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")),
                     aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[3];
   }

   /**
    * Slot 15 holds a static target. findStatic takes the full type, so no receiver is dropped, and
    * asType(type) leaves the type unchanged. Names come from c$G.ꚲ.
    */
   private static Object linkStatic15(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[15] == null)
         linkCache[15] = new ConstantCallSite(
               MethodHandles.lookup().findStatic(Class.forName(c$G.ꚲ("")),
                     c$G.ꚲ(""), type).asType(type));

      return linkCache[15];
   }

   /**
    * Slot 12: a virtual lookup with names from c$G.ꚲ. The first parameter of type is treated as
    * the receiver.
    */
   private static Object linkVirtual12(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[12] == null)
         linkCache[12] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")),
                     c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[12];
   }

   /**
    * Slot 14: a static lookup with names from c$G.ꚲ, using the full type with no parameter
    * dropped.
    */
   private static Object linkStatic14(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[14] == null)
         linkCache[14] = new ConstantCallSite(
               MethodHandles.lookup().findStatic(Class.forName(c$G.ꚲ("")),
                     c$G.ꚲ(""), type).asType(type));

      return linkCache[14];
   }

   /**
    * Slot 11: a static lookup with names from aU$AppInto$SingletonHolder.₳, using the full
    * call-site type.
    */
   private static Object linkStatic11(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[11] == null)
         linkCache[11] = new ConstantCallSite(
               MethodHandles.lookup().findStatic(Class.forName(aU$AppInto$SingletonHolder.₳("")),
                     aU$AppInto$SingletonHolder.₳(""), type).asType(type));

      return linkCache[11];
   }

   /**
    * Slot 9: a virtual lookup with names from c$G.ꚲ. It is built once and returned unchanged on
    * later calls.
    */
   private static Object linkVirtual9(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[9] == null)
         linkCache[9] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")),
                     c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[9];
   }

   /**
    * Slot 2: a virtual lookup with names from aU$AppInto$SingletonHolder.₳.
    */
   private static Object linkVirtual2(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[2] == null)
         linkCache[2] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aU$AppInto$SingletonHolder.₳("")),
                     aU$AppInto$SingletonHolder.₳(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[2];
   }

   /**
    * Slot 16: a virtual lookup with names from c$G.ꚲ.
    */
   private static Object linkVirtual16(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[16] == null)
         linkCache[16] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")),
                     c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[16];
   }

   /**
    * Slot 7: a virtual lookup with names from ba$aO.Ⴍ.
    */
   private static Object linkVirtual7(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[7] == null)
         linkCache[7] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(ba$aO.Ⴍ("")),
                     ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[7];
   }

   /**
    * Slot 6: a virtual lookup with names from c$G.ꚲ.
    */
   private static Object linkVirtual6(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[6] == null)
         linkCache[6] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(c$G.ꚲ("")),
                     c$G.ꚲ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[6];
   }

   /**
    * Slot 1: a virtual lookup with names from ba$aO.Ⴍ.
    */
   private static Object linkVirtual1(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[1] == null)
         linkCache[1] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(ba$aO.Ⴍ("")),
                     ba$aO.Ⴍ(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[1];
   }

   /**
    * Slot 8: a virtual lookup with names from aj$p.嫩.
    */
   private static Object linkVirtual8(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[8] == null)
         linkCache[8] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")),
                     aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[8];
   }

   /**
    * Slot 13: a virtual lookup with names from aj$p.嫩, the highest virtual slot after 17 to use
    * that helper.
    */
   private static Object linkVirtual13(Object caller, String name, MethodType type) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException
   {
      if (linkCache == null)
         linkCache = new Object[18];

      if (linkCache[13] == null)
         linkCache[13] = new ConstantCallSite(
               MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")),
                     aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));

      return linkCache[13];
   }

   /**
    * Invokes the call site kept in Linkage cell 0 with signature (ArrayList, Object) returning
    * boolean. On first use it gets a bootstrap handle from bootstrapHandle0 and has Linkage.site
    * build the site. A LinkageError, including one rethrown from a cached bootstrap failure, is
    * stored in the cell, so every later call throws that same error without retrying. invokeExact
    * needs the argument and return types to match methodType1 exactly.
    */
   static private boolean addCommand(ArrayList caller, Object a1)
   {
      Linkage site = Linkage.cells.get(0);
      if (site == null)
         try
         {
            site = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(0, null, t);
         }
      try
      {
         // Anything the target throws, checked or not, is rethrown unchanged through Linkage.pass.
         return (boolean) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Returns the bootstrap handle cached in cell 1: a static method of Driver with the shape
    * (Object, String, MethodType) returning Object, which is the shape of the link methods above.
    * A reflective failure is turned into a LinkageError by Linkage.failure and cached like any
    * other error.
    */
   static private MethodHandle bootstrapHandle0()
   {
      Linkage site = Linkage.cells.get(1);
      if (site == null)
         try
         {
            site = Linkage.keep(1, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(1, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(1, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Bootstrap shape shared by every bootstrapHandle lookup: (Object, String, MethodType)
    * returning Object.
    */
   static private MethodType methodType0()
   {
      Class<?>[] parameters = new Class<?>[] { Object.class, String.class, MethodType.class };
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Call type for cells 0 and 2: (ArrayList, Object) returning boolean. Linkage.site checks the
    * built target against it.
    */
   static private MethodType methodType1()
   {
      Class<?>[] parameters = new Class<?>[] { ArrayList.class, Object.class };
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Cell 2, with the same type and the same bootstrap handle as cell 0 but its own cached call
    * site.
    */
   static private boolean addData(ArrayList caller, Object a1)
   {
      Linkage site = Linkage.cells.get(2);
      if (site == null)
         try
         {
            site = Linkage.keep(2, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", methodType1()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(2, null, t);
         }
      try
      {
         return (boolean) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 3: (int) returning ByteBuffer, with its bootstrap handle from cell 4.
    */
   static private ByteBuffer allocateBuffer(int a0)
   {
      Linkage site = Linkage.cells.get(3);
      if (site == null)
         try
         {
            site = Linkage.keep(3, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(3, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 4, shared by the int-to-ByteBuffer sites in cells 3, 12 and 30.
    */
   static private MethodHandle bootstrapHandle1()
   {
      Linkage site = Linkage.cells.get(4);
      if (site == null)
         try
         {
            site = Linkage.keep(4, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(4, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(4, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (int) returning ByteBuffer.
    */
   static private MethodType methodType2()
   {
      Class<?>[] parameters = new Class<?>[] { int.class };
      return MethodType.methodType(ByteBuffer.class, parameters);
   }

   /**
    * Cell 5: (ByteBuffer, byte) returning ByteBuffer, bootstrapped through cell 6.
    */
   static private ByteBuffer putByte(ByteBuffer a0, byte a1)
   {
      Linkage site = Linkage.cells.get(5);
      if (site == null)
         try
         {
            site = Linkage.keep(5, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(5, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(a0, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 6, shared by the (ByteBuffer, byte) sites in cells 5, 7, 8, 16 and 31.
    */
   static private MethodHandle bootstrapHandle2()
   {
      Linkage site = Linkage.cells.get(6);
      if (site == null)
         try
         {
            site = Linkage.keep(6, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(6, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(6, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (ByteBuffer, byte) returning ByteBuffer. The byte stays primitive because
    * invokeExact does not box.
    */
   static private MethodType methodType3()
   {
      Class<?>[] parameters = new Class<?>[] { ByteBuffer.class, byte.class };
      return MethodType.methodType(ByteBuffer.class, parameters);
   }

   /**
    * Cell 7; same type and bootstrap as cell 5, with a separate cache entry.
    */
   static private ByteBuffer putByte2(ByteBuffer caller, byte a1)
   {
      Linkage site = Linkage.cells.get(7);
      if (site == null)
         try
         {
            site = Linkage.keep(7, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(7, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 8; same type and bootstrap as cell 5.
    */
   static private ByteBuffer putByte3(ByteBuffer caller, byte a1)
   {
      Linkage site = Linkage.cells.get(8);
      if (site == null)
         try
         {
            site = Linkage.keep(8, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(8, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 9: (ByteBuffer, byte[]) returning ByteBuffer, bootstrapped through cell 10.
    */
   static private ByteBuffer putBytes(ByteBuffer caller, byte[] a1)
   {
      Linkage site = Linkage.cells.get(9);
      if (site == null)
         try
         {
            site = Linkage.keep(9, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", methodType4()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(9, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 10, shared by the byte-array put sites in cells 9, 11, 13, 18 and 29.
    */
   static private MethodHandle bootstrapHandle3()
   {
      Linkage site = Linkage.cells.get(10);
      if (site == null)
         try
         {
            site = Linkage.keep(10, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(10, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(10, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (ByteBuffer, byte[]) returning ByteBuffer. The array class is taken from an empty
    * byte array.
    */
   static private MethodType methodType4()
   {
      Class<?>[] parameters = new Class<?>[] { ByteBuffer.class, (new byte[] {}).getClass() };
      return MethodType.methodType(ByteBuffer.class, parameters);
   }

   /**
    * Cell 11; same type and bootstrap as cell 9.
    */
   static private ByteBuffer putBytes2(ByteBuffer caller, byte[] a1)
   {
      Linkage site = Linkage.cells.get(11);
      if (site == null)
         try
         {
            site = Linkage.keep(11, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", methodType4()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(11, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 12: (int) returning ByteBuffer, sharing bootstrap cell 4.
    */
   static private ByteBuffer allocateBuffer2(int a0)
   {
      Linkage site = Linkage.cells.get(12);
      if (site == null)
         try
         {
            site = Linkage.keep(12, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(12, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 13; same type and bootstrap as cell 9.
    */
   static private ByteBuffer putBytes3(ByteBuffer caller, byte[] a1)
   {
      Linkage site = Linkage.cells.get(13);
      if (site == null)
         try
         {
            site = Linkage.keep(13, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", methodType4()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(13, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 14: (ByteBuffer) returning byte[], bootstrapped through cell 15.
    */
   static private byte[] bufferBytes(ByteBuffer a0)
   {
      Linkage site = Linkage.cells.get(14);
      if (site == null)
         try
         {
            site = Linkage.keep(14, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(14, null, t);
         }
      try
      {
         return (byte[]) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 15, shared by the ByteBuffer-to-byte[] sites in cells 14, 17, 19, 24,
    * 32 and 35.
    */
   static private MethodHandle bootstrapHandle4()
   {
      Linkage site = Linkage.cells.get(15);
      if (site == null)
         try
         {
            site = Linkage.keep(15, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(15, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(15, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (ByteBuffer) returning byte[].
    */
   static private MethodType methodType5()
   {
      Class<?>[] parameters = new Class<?>[] { ByteBuffer.class };
      return MethodType.methodType((new byte[] {}).getClass(), parameters);
   }

   /**
    * Cell 16; same type and bootstrap as cell 5.
    */
   static private ByteBuffer putByte4(ByteBuffer caller, byte a1)
   {
      Linkage site = Linkage.cells.get(16);
      if (site == null)
         try
         {
            site = Linkage.keep(16, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(16, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 17; same type and bootstrap as cell 14.
    */
   static private byte[] bufferBytes2(ByteBuffer caller)
   {
      Linkage site = Linkage.cells.get(17);
      if (site == null)
         try
         {
            site = Linkage.keep(17, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(17, null, t);
         }
      try
      {
         return (byte[]) ((CallSite) site.get()).getTarget().invokeExact(caller);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 18; same type and bootstrap as cell 9.
    */
   static private ByteBuffer putBytes4(ByteBuffer caller, byte[] a1)
   {
      Linkage site = Linkage.cells.get(18);
      if (site == null)
         try
         {
            site = Linkage.keep(18, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", methodType4()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(18, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 19; same type and bootstrap as cell 14.
    */
   static private byte[] bufferBytes3(ByteBuffer a0)
   {
      Linkage site = Linkage.cells.get(19);
      if (site == null)
         try
         {
            site = Linkage.keep(19, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(19, null, t);
         }
      try
      {
         return (byte[]) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 20: (StringBuilder) returning String, bootstrapped through cell 21.
    */
   static private String builderToString(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(20);
      if (site == null)
         try
         {
            site = Linkage.keep(20, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(20, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 21, shared by every StringBuilder-to-String site: cells 20, 27, 33, 37,
    * 40, 58, 65, 69, 72, 76 and 78.
    */
   static private MethodHandle bootstrapHandle5()
   {
      Linkage site = Linkage.cells.get(21);
      if (site == null)
         try
         {
            site = Linkage.keep(21, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(21, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(21, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (StringBuilder) returning String.
    */
   static private MethodType methodType6()
   {
      Class<?>[] parameters = new Class<?>[] { StringBuilder.class };
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 22: (StringBuilder, String) returning StringBuilder, bootstrapped through cell 23.
    */
   static private StringBuilder appendString(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(22);
      if (site == null)
         try
         {
            site = Linkage.keep(22, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(22, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 23, shared by the string-append sites in cells 22, 28, 34, 38, 41, 66,
    * 67, 73 and 74.
    */
   static private MethodHandle bootstrapHandle6()
   {
      Linkage site = Linkage.cells.get(23);
      if (site == null)
         try
         {
            site = Linkage.keep(23, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(23, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(23, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (StringBuilder, String) returning StringBuilder.
    */
   static private MethodType methodType7()
   {
      Class<?>[] parameters = new Class<?>[] { StringBuilder.class, String.class };
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Cell 24; same type and bootstrap as cell 14.
    */
   static private byte[] bufferBytes4(ByteBuffer a0)
   {
      Linkage site = Linkage.cells.get(24);
      if (site == null)
         try
         {
            site = Linkage.keep(24, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(24, null, t);
         }
      try
      {
         return (byte[]) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 25: (PrintStream, String) returning void, bootstrapped through cell 26. A void target
    * needs no cast on the invokeExact result.
    */
   static private void printLine(PrintStream a0, String a1)
   {
      Linkage site = Linkage.cells.get(25);
      if (site == null)
         try
         {
            site = Linkage.keep(25, Linkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType8()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(25, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 26, shared by the print sites in cells 25, 36, 39 and 57.
    */
   static private MethodHandle bootstrapHandle7()
   {
      Linkage site = Linkage.cells.get(26);
      if (site == null)
         try
         {
            site = Linkage.keep(26, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(26, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(26, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (PrintStream, String) returning void.
    */
   static private MethodType methodType8()
   {
      Class<?>[] parameters = new Class<?>[] { PrintStream.class, String.class };
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Cell 27; same type and bootstrap as cell 20.
    */
   static private String builderToString2(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(27);
      if (site == null)
         try
         {
            site = Linkage.keep(27, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(27, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 28; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString2(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(28);
      if (site == null)
         try
         {
            site = Linkage.keep(28, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(28, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 29; same type and bootstrap as cell 9.
    */
   static private ByteBuffer putBytes5(ByteBuffer caller, byte[] a1)
   {
      Linkage site = Linkage.cells.get(29);
      if (site == null)
         try
         {
            site = Linkage.keep(29, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", methodType4()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(29, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 30; same type and bootstrap as cell 3.
    */
   static private ByteBuffer allocateBuffer3(int a0)
   {
      Linkage site = Linkage.cells.get(30);
      if (site == null)
         try
         {
            site = Linkage.keep(30, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", methodType2()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(30, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 31; same type and bootstrap as cell 5.
    */
   static private ByteBuffer putByte5(ByteBuffer caller, byte a1)
   {
      Linkage site = Linkage.cells.get(31);
      if (site == null)
         try
         {
            site = Linkage.keep(31, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", methodType3()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(31, null, t);
         }
      try
      {
         return (ByteBuffer) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 32; same type and bootstrap as cell 14.
    */
   static private byte[] bufferBytes5(ByteBuffer a0)
   {
      Linkage site = Linkage.cells.get(32);
      if (site == null)
         try
         {
            site = Linkage.keep(32, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(32, null, t);
         }
      try
      {
         return (byte[]) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 33; same type and bootstrap as cell 20.
    */
   static private String builderToString3(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(33);
      if (site == null)
         try
         {
            site = Linkage.keep(33, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(33, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 34; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString3(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(34);
      if (site == null)
         try
         {
            site = Linkage.keep(34, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(34, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 35; same type and bootstrap as cell 14.
    */
   static private byte[] bufferBytes6(ByteBuffer a0)
   {
      Linkage site = Linkage.cells.get(35);
      if (site == null)
         try
         {
            site = Linkage.keep(35, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", methodType5()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(35, null, t);
         }
      try
      {
         return (byte[]) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 36; same type and bootstrap as cell 25.
    */
   static private void printLine2(PrintStream a0, String a1)
   {
      Linkage site = Linkage.cells.get(36);
      if (site == null)
         try
         {
            site = Linkage.keep(36, Linkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType8()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(36, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 37; same type and bootstrap as cell 20.
    */
   static private String builderToString4(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(37);
      if (site == null)
         try
         {
            site = Linkage.keep(37, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(37, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 38; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString4(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(38);
      if (site == null)
         try
         {
            site = Linkage.keep(38, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(38, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 39; same type and bootstrap as cell 25.
    */
   static private void printLine3(PrintStream a0, String a1)
   {
      Linkage site = Linkage.cells.get(39);
      if (site == null)
         try
         {
            site = Linkage.keep(39, Linkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType8()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(39, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 40; same type and bootstrap as cell 20.
    */
   static private String builderToString5(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(40);
      if (site == null)
         try
         {
            site = Linkage.keep(40, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(40, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 41; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString5(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(41);
      if (site == null)
         try
         {
            site = Linkage.keep(41, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(41, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 42: (ArrayList) returning void, bootstrapped through cell 43.
    */
   static private void clearList(ArrayList a0)
   {
      Linkage site = Linkage.cells.get(42);
      if (site == null)
         try
         {
            site = Linkage.keep(42, Linkage.site(bootstrapHandle8(), MethodHandles.lookup(), "", methodType9()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(42, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 43, shared by the void single-list sites in cells 42 and 54.
    */
   static private MethodHandle bootstrapHandle8()
   {
      Linkage site = Linkage.cells.get(43);
      if (site == null)
         try
         {
            site = Linkage.keep(43, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(43, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(43, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (ArrayList) returning void, also used by cell 50 with a different bootstrap handle.
    */
   static private MethodType methodType9()
   {
      Class<?>[] parameters = new Class<?>[] { ArrayList.class };
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Cell 44: (ArrayList) returning boolean, bootstrapped through cell 45.
    */
   static private boolean isEmpty(ArrayList a0)
   {
      Linkage site = Linkage.cells.get(44);
      if (site == null)
         try
         {
            site = Linkage.keep(44, Linkage.site(bootstrapHandle9(), MethodHandles.lookup(), "", methodType10()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(44, null, t);
         }
      try
      {
         return (boolean) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 45, used only by cell 44.
    */
   static private MethodHandle bootstrapHandle9()
   {
      Linkage site = Linkage.cells.get(45);
      if (site == null)
         try
         {
            site = Linkage.keep(45, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(45, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(45, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (ArrayList) returning boolean.
    */
   static private MethodType methodType10()
   {
      Class<?>[] parameters = new Class<?>[] { ArrayList.class };
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Cell 46: (ArrayList, int) returning Object, bootstrapped through cell 47.
    */
   static private Object getItem(ArrayList caller, int a1)
   {
      Linkage site = Linkage.cells.get(46);
      if (site == null)
         try
         {
            site = Linkage.keep(46, Linkage.site(bootstrapHandle10(), MethodHandles.lookup(), "", methodType11()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(46, null, t);
         }
      try
      {
         Object result = ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
         return (Object) result;
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 47, used only by cell 46.
    */
   static private MethodHandle bootstrapHandle10()
   {
      Linkage site = Linkage.cells.get(47);
      if (site == null)
         try
         {
            site = Linkage.keep(47, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(47, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(47, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (ArrayList, int) returning Object, shared by cells 46 and 48, which have different
    * bootstrap handles.
    */
   static private MethodType methodType11()
   {
      Class<?>[] parameters = new Class<?>[] { ArrayList.class, int.class };
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Cell 48: same type as cell 46 but bootstrapped through cell 49, so it can link to a different
    * target.
    */
   static private Object removeItem(ArrayList caller, int a1)
   {
      Linkage site = Linkage.cells.get(48);
      if (site == null)
         try
         {
            site = Linkage.keep(48, Linkage.site(bootstrapHandle11(), MethodHandles.lookup(), "", methodType11()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(48, null, t);
         }
      try
      {
         Object result = ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
         return (Object) result;
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 49, used only by cell 48.
    */
   static private MethodHandle bootstrapHandle11()
   {
      Linkage site = Linkage.cells.get(49);
      if (site == null)
         try
         {
            site = Linkage.keep(49, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(49, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(49, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Cell 50: (ArrayList) returning void, bootstrapped through cell 51 rather than cell 43.
    */
   static private void trimList(ArrayList a0)
   {
      Linkage site = Linkage.cells.get(50);
      if (site == null)
         try
         {
            site = Linkage.keep(50, Linkage.site(bootstrapHandle12(), MethodHandles.lookup(), "", methodType9()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(50, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 51, used only by cell 50.
    */
   static private MethodHandle bootstrapHandle12()
   {
      Linkage site = Linkage.cells.get(51);
      if (site == null)
         try
         {
            site = Linkage.keep(51, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(51, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(51, null, t);
         }
      return (MethodHandle) site.get();
   }

   // the linked target may throw InterruptedException, which is passed through unchanged
   static private void pause(long a0) throws InterruptedException
   {
      Linkage site = Linkage.cells.get(52);
      if (site == null)
         try
         {
            site = Linkage.keep(52, Linkage.site(bootstrapHandle13(), MethodHandles.lookup(), "", methodType12()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(52, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 53, used only by cell 52.
    */
   static private MethodHandle bootstrapHandle13()
   {
      Linkage site = Linkage.cells.get(53);
      if (site == null)
         try
         {
            site = Linkage.keep(53, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(53, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(53, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (long) returning void.
    */
   static private MethodType methodType12()
   {
      Class<?>[] parameters = new Class<?>[] { long.class };
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Cell 54; same type and bootstrap as cell 42.
    */
   static private void clearList2(ArrayList a0)
   {
      Linkage site = Linkage.cells.get(54);
      if (site == null)
         try
         {
            site = Linkage.keep(54, Linkage.site(bootstrapHandle8(), MethodHandles.lookup(), "", methodType9()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(54, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 55: (PrintStream, Object) returning void, bootstrapped through cell 56.
    */
   static private void printObject(PrintStream a0, Object a1)
   {
      Linkage site = Linkage.cells.get(55);
      if (site == null)
         try
         {
            site = Linkage.keep(55, Linkage.site(bootstrapHandle14(), MethodHandles.lookup(), "", methodType13()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(55, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 56, used only by cell 55.
    */
   static private MethodHandle bootstrapHandle14()
   {
      Linkage site = Linkage.cells.get(56);
      if (site == null)
         try
         {
            site = Linkage.keep(56, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(56, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(56, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (PrintStream, Object) returning void.
    */
   static private MethodType methodType13()
   {
      Class<?>[] parameters = new Class<?>[] { PrintStream.class, Object.class };
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Cell 57; same type and bootstrap as cell 25.
    */
   static private void printLine4(PrintStream a0, String a1)
   {
      Linkage site = Linkage.cells.get(57);
      if (site == null)
         try
         {
            site = Linkage.keep(57, Linkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", methodType8()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(57, null, t);
         }
      try
      {
         ((CallSite) site.get()).getTarget().invokeExact(a0, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 58; same type and bootstrap as cell 20.
    */
   static private String builderToString6(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(58);
      if (site == null)
         try
         {
            site = Linkage.keep(58, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(58, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 59: (StringBuilder, int) returning StringBuilder, bootstrapped through cell 60.
    */
   static private StringBuilder appendInt(StringBuilder caller, int a1)
   {
      Linkage site = Linkage.cells.get(59);
      if (site == null)
         try
         {
            site = Linkage.keep(59, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", methodType14()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(59, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 60, shared by the int-append sites in cells 59, 68 and 75.
    */
   static private MethodHandle bootstrapHandle15()
   {
      Linkage site = Linkage.cells.get(60);
      if (site == null)
         try
         {
            site = Linkage.keep(60, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(60, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(60, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (StringBuilder, int) returning StringBuilder.
    */
   static private MethodType methodType14()
   {
      Class<?>[] parameters = new Class<?>[] { StringBuilder.class, int.class };
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Cell 61: (Formatter, String, Object[]) returning Formatter, bootstrapped through cell 62. The
    * varargs are passed as one explicit array, because invokeExact does not collect them.
    */
   static private Formatter format(Formatter caller, String a1, Object[] a2)
   {
      Linkage site = Linkage.cells.get(61);
      if (site == null)
         try
         {
            site = Linkage.keep(61, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", methodType15()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(61, null, t);
         }
      try
      {
         return (Formatter) ((CallSite) site.get()).getTarget().invokeExact(caller, a1, a2);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 62, shared by the format sites in cells 61, 70 and 77.
    */
   static private MethodHandle bootstrapHandle16()
   {
      Linkage site = Linkage.cells.get(62);
      if (site == null)
         try
         {
            site = Linkage.keep(62, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(62, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(62, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (Formatter, String, Object[]) returning Formatter.
    */
   static private MethodType methodType15()
   {
      Class<?>[] parameters = new Class<?>[] { Formatter.class, String.class, (new Object[] {}).getClass() };
      return MethodType.methodType(Formatter.class, parameters);
   }

   /**
    * Cell 63: (byte) returning Byte, bootstrapped through cell 64.
    */
   static private Byte boxByte(byte a0)
   {
      Linkage site = Linkage.cells.get(63);
      if (site == null)
         try
         {
            site = Linkage.keep(63, Linkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", methodType16()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(63, null, t);
         }
      try
      {
         return (Byte) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Bootstrap handle cell 64, shared by cells 63 and 71.
    */
   static private MethodHandle bootstrapHandle17()
   {
      Linkage site = Linkage.cells.get(64);
      if (site == null)
         try
         {
            site = Linkage.keep(64, MethodHandles.lookup().findStatic(Driver.class, "", methodType0()), null);
         }
         catch (ReflectiveOperationException error)
         {
            site = Linkage.keep(64, null, Linkage.failure(error));
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(64, null, t);
         }
      return (MethodHandle) site.get();
   }

   /**
    * Call type (byte) returning Byte.
    */
   static private MethodType methodType16()
   {
      Class<?>[] parameters = new Class<?>[] { byte.class };
      return MethodType.methodType(Byte.class, parameters);
   }

   /**
    * Cell 65; same type and bootstrap as cell 20.
    */
   static private String builderToString7(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(65);
      if (site == null)
         try
         {
            site = Linkage.keep(65, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(65, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 66; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString6(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(66);
      if (site == null)
         try
         {
            site = Linkage.keep(66, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(66, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 67; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString7(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(67);
      if (site == null)
         try
         {
            site = Linkage.keep(67, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(67, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 68; same type and bootstrap as cell 59.
    */
   static private StringBuilder appendInt2(StringBuilder caller, int a1)
   {
      Linkage site = Linkage.cells.get(68);
      if (site == null)
         try
         {
            site = Linkage.keep(68, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", methodType14()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(68, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 69; same type and bootstrap as cell 20.
    */
   static private String builderToString8(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(69);
      if (site == null)
         try
         {
            site = Linkage.keep(69, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(69, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 70; same type and bootstrap as cell 61.
    */
   static private Formatter format2(Formatter caller, String a1, Object[] a2)
   {
      Linkage site = Linkage.cells.get(70);
      if (site == null)
         try
         {
            site = Linkage.keep(70, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", methodType15()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(70, null, t);
         }
      try
      {
         return (Formatter) ((CallSite) site.get()).getTarget().invokeExact(caller, a1, a2);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 71; same type and bootstrap as cell 63.
    */
   static private Byte boxByte2(byte a0)
   {
      Linkage site = Linkage.cells.get(71);
      if (site == null)
         try
         {
            site = Linkage.keep(71, Linkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", methodType16()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(71, null, t);
         }
      try
      {
         return (Byte) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 72; same type and bootstrap as cell 20.
    */
   static private String builderToString9(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(72);
      if (site == null)
         try
         {
            site = Linkage.keep(72, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(72, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 73; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString8(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(73);
      if (site == null)
         try
         {
            site = Linkage.keep(73, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(73, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 74; same type and bootstrap as cell 22.
    */
   static private StringBuilder appendString9(StringBuilder caller, String a1)
   {
      Linkage site = Linkage.cells.get(74);
      if (site == null)
         try
         {
            site = Linkage.keep(74, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", methodType7()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(74, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 75; same type and bootstrap as cell 59.
    */
   static private StringBuilder appendInt3(StringBuilder caller, int a1)
   {
      Linkage site = Linkage.cells.get(75);
      if (site == null)
         try
         {
            site = Linkage.keep(75, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", methodType14()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(75, null, t);
         }
      try
      {
         return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(caller, a1);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 76; same type and bootstrap as cell 20.
    */
   static private String builderToString10(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(76);
      if (site == null)
         try
         {
            site = Linkage.keep(76, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(76, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 77; same type and bootstrap as cell 61.
    */
   static private Formatter format3(Formatter caller, String a1, Object[] a2)
   {
      Linkage site = Linkage.cells.get(77);
      if (site == null)
         try
         {
            site = Linkage.keep(77, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", methodType15()),
                  null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(77, null, t);
         }
      try
      {
         return (Formatter) ((CallSite) site.get()).getTarget().invokeExact(caller, a1, a2);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * Cell 78, the highest index, which is why the cell array has 79 entries. Same type and
    * bootstrap as cell 20.
    */
   static private String builderToString11(StringBuilder a0)
   {
      Linkage site = Linkage.cells.get(78);
      if (site == null)
         try
         {
            site = Linkage.keep(78, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", methodType6()), null);
         }
         catch (LinkageError t)
         {
            site = Linkage.keep(78, null, t);
         }
      try
      {
         return (String) ((CallSite) site.get()).getTarget().invokeExact(a0);
      }
      catch (Throwable error)
      {
         throw Linkage.pass(error);
      }
   }

   /**
    * An immutable record of one linking outcome, either a value or a LinkageError, plus the shared
    * array holding one record per cell. A cell, once filled, is never replaced, so a success or
    * failure is fixed for the life of the class.
    */
   private static final class Linkage
   {
      /**
       * Lock-free storage for all 79 cells, indices 0 to 78. An empty cell means that site or
       * handle has not been linked yet.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(79);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error)
      {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet stores the new record only if the cell is still empty. When two threads link
       * the same cell at once, both build a record, but only the first is kept, and each thread
       * returns that kept record rather than its own.
       */
      static Linkage keep(int cell, Object value, LinkageError error)
      {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * A cached failure is thrown again on every access, so callers see the same error object
       * each time instead of relinking.
       */
      Object get()
      {
         if (error != null)
            throw error;
         return value;
      }

      /**
       * Runs the bootstrap with (lookup, name, type) and checks the result before returning it.
       * arguments[2] is the requested MethodType, and the site's target must have exactly that
       * type.
       */
      static Object site(MethodHandle bootstrap, Object... arguments)
      {
         try
         {
            final Object made = bootstrap.invokeWithArguments(arguments);
            // A bootstrap that returns anything other than a CallSite is rejected; the
            // ClassCastException is then wrapped as a BootstrapMethodError below.
            if (!(made instanceof CallSite))
               throw new ClassCastException();
            final CallSite site = (CallSite) made;
            // MethodType equality is exact, so even a boxing or widening difference fails here.
            if (!site.getTarget().type().equals(arguments[2]))
               throw new WrongMethodTypeException();
            return site;
         } catch (Error e)
         {
            throw e;
         } catch (Throwable thrown)
         {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Runs a bootstrap for a constant rather than a call site. The bootstrap must take at least
       * two parameters, the first of type Lookup. Here arguments[2] must be a Class, and the
       * result is passed through an identity handle of that class, which converts or rejects it.
       * Any non-Error failure becomes a BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments)
      {
         try
         {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
               throw new BootstrapMethodError();
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error e)
         {
            throw e;
         } catch (Throwable thrown)
         {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Turns a reflective lookup failure into the matching LinkageError so it can be cached like
       * any other linking failure. If the exception's cause is already a LinkageError, that cause
       * is returned as is.
       */
      static LinkageError failure(ReflectiveOperationException from)
      {
         if (from.getCause() instanceof LinkageError)
            return (LinkageError) from.getCause();
         // IncompatibleClassChangeError is the fallback for any reflective exception the checks
         // below do not match, such as ClassNotFoundException.
         LinkageError to = new IncompatibleClassChangeError(from.getMessage());
         if (from instanceof IllegalAccessException)
            to = new IllegalAccessError(from.getMessage());
         // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError with the
         // same message and the original exception as its cause.
         if (from instanceof NoSuchMethodException)
            to = new NoSuchMethodError(from.getMessage());
         if (from instanceof NoSuchFieldException)
            to = new NoSuchFieldError(from.getMessage());
         // The cause is the original exception's own cause when there is one, otherwise the
         // exception itself.
         to.initCause(from.getCause() == null ? from : from.getCause());
         return to;
      }

      /**
       * Rethrows any throwable without wrapping. The cast to T is erased, so a checked exception
       * leaves a method that does not declare it. It never returns normally. The RuntimeException
       * return type only lets callers write throw Linkage.pass(error), so the compiler sees every
       * path ending.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }

}
