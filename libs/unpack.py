# Unpacks each AAR that copy-dependencies put in target/aar-files: the whole AAR into
# target/aars/<artifact>/ (aapt reads its res/ and manifest), its classes.jar and libs/*.jar into
# target/classes (this module's jar).
import glob, io, os, re, shutil, zipfile
target = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'target')
shutil.rmtree(os.path.join(target, 'aars'), ignore_errors=True)
classes = os.path.join(target, 'classes')
for aar in sorted(glob.glob(os.path.join(target, 'aar-files', '*.aar'))):
    name = re.sub(r'-[0-9][^-]*(-[a-z0-9]+)*\.aar$', '', os.path.basename(aar))
    dest = os.path.join(target, 'aars', name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.startswith('META-INF/') or member.startswith('META-INF/services/'):
                            jar.extract(member, classes)
