#!/usr/bin/env python3
# Stand-in for the device (not the real one, written for trying the program and for the tests).
# python3 stubs/device.py [/dev/ttyUSB9]
# Makes a pseudo-terminal, links it at the path (root needed for /dev) and serves it:
# on each frame (DLE STX, command with DLE doubled, checksum, DLE ETX) it answers ENQ; then each
# raw 65-byte part (64 data bytes and a checksum) gets another ENQ; a shorter part, or 300 ms of
# silence after an ENQ, ends with an answer frame that carries the received command bytes back.
# Each frame and part it receives is printed on stdout in hex.
import os, pty, select, signal, sys, time, tty

DLE, STX, ETX, ENQ = 0x10, 0x02, 0x03, 0x05
SILENCE, GAP = 0.3, 0.1


def checksum(data):
    # like Driver.checksum: two's complement of the byte sum
    return ((sum(data) ^ 0xff) + 1) & 0xff


def frame(command):
    body = bytearray()
    for b in command:
        body += bytes([b, b]) if b == DLE else bytes([b])
    return bytes([DLE, STX]) + bytes(body) + bytes([checksum(command), DLE, ETX])


def unframe(raw):
    """Returns (frame payload, rest) for the first whole frame in raw, or (None, raw)."""
    start = raw.find(bytes([DLE, STX]))
    if start < 0:
        return None, raw[-1:]
    payload, i = bytearray(), start + 2
    while i + 1 < len(raw):
        if raw[i] == DLE and raw[i + 1] == ETX:
            print('frame', raw[start:i + 2].hex(' '), flush=True)
            return bytes(payload), raw[i + 2:]
        payload.append(raw[i])
        i += 2 if raw[i] == DLE and raw[i + 1] == DLE else 1
    return None, raw[start:]


def serve(master):
    raw, command, part, last = b'', None, b'', 0.0
    while True:
        ready = select.select([master], [], [], 0.02)[0]
        now = time.monotonic()
        if ready:
            data = os.read(master, 4096)
            if command is None:
                raw += data
            else:
                part += data
            last = now
        if command is None:
            payload, raw = unframe(raw)
            if payload is not None:
                command = payload[:-1]
                os.write(master, bytes([ENQ]))
                last = time.monotonic()
            continue
        while len(part) >= 65:
            print('part', part[:65].hex(' '), flush=True)
            part = part[65:]
            os.write(master, bytes([ENQ]))
            last = time.monotonic()
        if (part and now - last > GAP) or (not part and now - last > SILENCE):
            if part:
                print('part', part.hex(' '), flush=True)
            os.write(master, frame(command))
            raw, command, part = b'', None, b''


def main():
    path = sys.argv[1] if len(sys.argv) > 1 else '/dev/ttyUSB9'
    master, slave = pty.openpty()
    tty.setraw(slave)
    if os.path.islink(path):
        os.remove(path)
    os.symlink(os.ttyname(slave), path)
    signal.signal(signal.SIGTERM, lambda *a: sys.exit(0))
    signal.signal(signal.SIGINT, lambda *a: sys.exit(0))
    print('device at', path, flush=True)
    try:
        serve(master)
    finally:
        os.remove(path)


if __name__ == '__main__':
    main()
