# Rewrites the package names that the classes of a jar refer to: remap-classes.py IN.jar OUT.jar FROM=TO ...
# (package paths with '/'). Used where a served jar was built against other names than the build has:
# - the Kotlin Maven plugin runs the unshaded compiler, while the Parcelize compiler plugin on the registry is built
#   for the shaded one (org/jetbrains/kotlin/com/intellij/ -> com/intellij/);
# - sqlbrite 3.2.0 was built against android.arch's SQLite interfaces, which live in androidx.sqlite now.
import sys, zipfile, struct
PAIRS = [tuple(a.encode().split(b'=')) for a in sys.argv[3:]]
PAIRS += [(f.replace(b'/', b'.'), t.replace(b'/', b'.')) for f, t in PAIRS]
def remap_class(b):
    out = bytearray(b[:10]); n = struct.unpack('>H', b[8:10])[0]; i = 10; k = 1
    while k < n:
        t = b[i]
        if t == 1:
            ln = struct.unpack('>H', b[i+1:i+3])[0]; s = b[i+3:i+3+ln]
            for f, t in PAIRS:
                s = s.replace(f, t)
            out += bytes([1]) + struct.pack('>H', len(s)) + s; i += 3 + ln
        else:
            sz = {3:5,4:5,5:9,6:9,7:3,8:3,9:5,10:5,11:5,12:5,15:4,16:3,17:5,18:5,19:3,20:3}[t]
            out += b[i:i+sz]; i += sz
            if t in (5, 6): k += 1
        k += 1
    return bytes(out + b[i:])
with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zout:
    for e in zin.infolist():
        d = zin.read(e.filename)
        zout.writestr(e.filename, remap_class(d) if e.filename.endswith('.class') else d)
