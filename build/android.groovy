// Android resource + AAR preparation for a Gradle-free, SDK-free Maven build.
// Run by gmavenplus-plugin (goal "execute") in the "initialize" phase, i.e. after Maven has
// resolved the project's dependencies and before kapt / kotlinc / javac / surefire run.
//
// It does five things:
//  1. unpacks every resolved <type>aar</type> dependency into target/android/aars/<groupId>-<artifactId>/
//     and rewrites the aapt2-only constructs that Debian's aapt v1 rejects (see fixXmlForAaptV1;
//     the app's own src/main/res gets the same treatment in a copy under target/android/res);
//  2. points each AAR artifact at its classes.jar (and marks it "added to classpath"), so that
//     kapt, kotlinc, javac and surefire see the AAR classes on their classpaths;
//  3. runs aapt v1 once: R.java for the app package + ${android.extraPackages} into
//     target/generated-sources/r (added as a compile source root), R.txt, and the resource APK
//     target/android/resources.ap_ (compiled against framework-res.apk, API 29); then writes the
//     R.java of every AAR package from the AAR's R.txt with the ids aapt assigned (as AGP does);
//  4. writes com/android/tools/test_config.properties (Robolectric's "build system API") into
//     target/generated-test-resources/robolectric (added as a test resource directory);
//  5. makes a copy of kotlin-android-extensions with its shaded IntelliJ packages moved back
//     (org.jetbrains.kotlin.com.intellij -> com.intellij), because kotlin-maven-plugin runs the
//     non-shaded kotlin-compiler and the published plugin jar only fits the shaded (embeddable) one.
//
// Bound by gmavenplus: project, session, log.

import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import com.android.manifmerger.ManifestMerger2
import com.android.manifmerger.MergingReport
import com.android.utils.StdLogger
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactRequest
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

long t0 = System.currentTimeMillis()
def props = project.properties
File basedir = project.basedir
File target = new File(project.build.directory)
File androidDir = new File(target, 'android')
androidDir.mkdirs()

String aapt = props['android.aapt'] ?: 'aapt'
String frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
String appPackage = props['android.package']
File manifest = new File(basedir, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File appRes = new File(basedir, props['android.res'] ?: 'src/main/res')
File assets = new File(basedir, props['android.assets'] ?: 'src/main/assets')
List<String> extraPackages = (props['android.extraPackages'] ?: '').split(/[\s,:]+/).findAll { it }
if (!appPackage) throw new IllegalStateException('property android.package is not set')
if (!new File(frameworkRes).isFile()) {
    throw new IllegalStateException("$frameworkRes is missing: apt-get install aapt android-framework-res")
}

// ---------------------------------------------------------------- 1 + 2: AARs
def classpathHandler = new DefaultArtifactHandler('jar')
classpathHandler.extension = 'jar'
classpathHandler.language = 'java'
classpathHandler.addedToClasspath = true

File aarRoot = new File(androidDir, 'aars')
List<File> aarResDirs = []
List<String> aarPackages = []
Map<String, File> aarRTxt = [:]                  // package -> R.txt (first AAR wins)
List<File> aarManifests = []
int unpacked = 0
// project.artifacts is in Maven's resolution order (direct dependencies before their own
// dependencies); aapt gives earlier -S directories priority, as Gradle's merge does.
for (a in project.artifacts) {
    if (a.type != 'aar') continue
    File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
    if (a.file.name != 'classes.jar') {        // not yet re-pointed in this Maven session
        File aar = a.file
        File stamp = new File(dir, '.unpacked-from')
        String id = "v3|${aar.absolutePath}|${aar.length()}|${aar.lastModified()}"   // v2: bump when the fixes change
        if (!stamp.isFile() || stamp.text != id) {
            dir.deleteDir()
            unzip(aar, dir)
            fixResourcesForAaptV1(new File(dir, 'res'))
            stamp.text = id
            unpacked++
        }
        File classes = new File(dir, 'classes.jar')
        if (!classes.isFile()) writeEmptyJar(classes)
        a.file = classes
        a.artifactHandler = classpathHandler
        File libs = new File(dir, 'libs')
        if (libs.isDirectory() && libs.listFiles().any { it.name.endsWith('.jar') }) {
            log.warn("${a}: libs/*.jar inside the AAR are NOT put on the classpath by this script")
        }
    }
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) aarResDirs << res
    aarManifests << new File(dir, 'AndroidManifest.xml')
    def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/
    if (m.find()) {
        aarPackages << m.group(1)
        File rTxt = new File(dir, 'R.txt')
        if (rTxt.isFile() && rTxt.length() > 0) aarRTxt.putIfAbsent(m.group(1), rTxt)
    }
}
log.info("android: ${aarPackages.size()} AARs (${unpacked} unpacked now), ${aarResDirs.size()} with resources")

// ---------------------------------------------------------------- 3: aapt
// Merged manifest: the app manifest + every AAR manifest, with AGP's own merger library
// (com.android.tools.build:manifest-merger, a plugin dependency; no SDK needed).
File mergedManifest = new File(androidDir, 'AndroidManifest.xml')
long tm = System.currentTimeMillis()
def invoker = ManifestMerger2.newMerger(manifest, new StdLogger(StdLogger.Level.WARNING),
        ManifestMerger2.MergeType.APPLICATION)
invoker.addLibraryManifests(aarManifests as File[])
invoker.setPlaceHolderValue('applicationId', appPackage)   // ${applicationId} in library manifests
invoker.withFeatures(ManifestMerger2.Invoker.Feature.REMOVE_TOOLS_DECLARATIONS)
MergingReport report = invoker.merge()
report.loggingRecords.findAll { it.severity.name() != 'INFO' }.each { log.warn("manifest merger: ${it}") }
if (report.result.error) throw new IllegalStateException("manifest merger failed: ${report.reportString}")
mergedManifest.setText(report.getMergedDocument(MergingReport.MergedManifestKind.MERGED), 'UTF-8')
log.info("android: merged ${aarManifests.size()} library manifests in ${System.currentTimeMillis() - tm} ms")
File rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()                                   // aapt -J fails if the directory is missing
File resApk = new File(androidDir, 'resources.ap_')
File appResForAapt = new File(androidDir, 'res')          // src/main/res with the aapt v1 fixes
syncResources(appRes, appResForAapt)

// aapt writes R.java only for the app package and the few ${android.extraPackages} (app code
// in other packages that uses its own R). Library R classes are written below from each AAR's
// R.txt, like AGP does: with --extra-packages for every AAR each R.java would hold every
// resource of the app (16 MB of source for this small sample).
List<String> packages = extraPackages.unique() - [appPackage]
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', mergedManifest.path,
                    '-I', frameworkRes,
                    '-S', appResForAapt.path]
aarResDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
cmd += ['-J', rDir.path, '-F', resApk.path, '--output-text-symbols', androidDir.path]
new File(androidDir, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'

long ta = System.currentTimeMillis()
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = proc.inputStream.getText('UTF-8')
int rc = proc.waitFor()
if (out.trim()) log.info('aapt: ' + out.trim())
if (rc != 0) throw new IllegalStateException("aapt failed (exit $rc); command in ${androidDir}/aapt-command.txt")
log.info("android: aapt ok in ${System.currentTimeMillis() - ta} ms, ${resApk.name} ${resApk.length()} bytes")

// Library R classes: the symbols listed in the AAR's R.txt, with the ids aapt just assigned.
Map<String, List<String>> symbols = [:]          // "type name" -> [javaType, value]
new File(androidDir, 'R.txt').eachLine('UTF-8') { String line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) symbols["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4)]
}
int libR = 0
aarRTxt.each { String pkg, File rTxt ->
    if (pkg == appPackage || pkg in packages) return
    Map<String, List<String>> byType = new TreeMap()
    int missing = 0
    rTxt.eachLine('UTF-8') { String line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) .*$/
        if (!m.matches()) return
        def v = symbols["${m.group(2)} ${m.group(3)}".toString()]
        if (v == null) { missing++; return }
        byType.computeIfAbsent(m.group(2)) { [] } << "    public static final ${v[0]} ${m.group(3)} = ${v[1]};".toString()
    }
    if (byType.isEmpty()) return
    if (missing) log.warn("android: ${pkg}: ${missing} symbols of its R.txt are not in the app's resource table")
    File f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* Generated by build/android.groovy from the AAR's R.txt and the app's R.txt. */\n"
        w << "package ${pkg};\n\npublic final class R {\n  private R() {}\n"
        byType.each { type, fields ->
            w << "  public static final class ${type} {\n    private ${type}() {}\n"
            fields.each { w << it << '\n' }
            w << '  }\n'
        }
        w << '}\n'
    }
    libR++
}
log.info("android: R.java for ${appPackage}, ${packages} and ${libR} AAR packages")
project.addCompileSourceRoot(rDir.path)

// ---------------------------------------------------------------- 4: Robolectric test_config.properties
File testRes = new File(target, 'generated-test-resources/robolectric')
File cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def tc = new Properties()
tc['android_merged_manifest'] = mergedManifest.absolutePath
tc['android_merged_resources'] = appRes.absolutePath
tc['android_merged_assets'] = assets.absolutePath
tc['android_resource_apk'] = resApk.absolutePath
tc['android_custom_package'] = appPackage
cfg.withOutputStream { tc.store(it, 'generated by build/android.groovy') }
if (!project.build.testResources.any { it.directory == testRes.path }) {
    def r = new Resource()
    r.directory = testRes.path
    project.addTestResource(r)
}

// ---------------------------------------------------------------- 5: kotlin-android-extensions for kotlin-maven-plugin
String kotlinVersion = props['kotlin.version']
File unshaded = new File(target, "kotlin-plugins/kotlin-android-extensions-${kotlinVersion}-unshaded.jar")
if (!unshaded.isFile()) {
    def repoSystem = session.container.lookup(RepositorySystem)
    def request = new ArtifactRequest(
            new AetherArtifact("org.jetbrains.kotlin:kotlin-android-extensions:${kotlinVersion}"),
            project.remoteProjectRepositories, null)
    File shaded = repoSystem.resolveArtifact(session.repositorySession, request).artifact.file
    unshaded.parentFile.mkdirs()
    relocate(shaded, unshaded, 'org/jetbrains/kotlin/com/intellij/', 'com/intellij/')
    log.info("android: wrote ${unshaded}")
}
log.info("android: prepared in ${System.currentTimeMillis() - t0} ms")

// ================================================================ helpers
void unzip(File zip, File dir) {
    dir.mkdirs()
    String root = dir.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            File f = new File(dir, e.name)
            if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException("bad entry ${e.name} in ${zip}")
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { o -> z.getInputStream(e).withCloseable { i -> o << i } }
        }
    }
}

void writeEmptyJar(File f) {
    f.parentFile.mkdirs()
    new ZipOutputStream(new FileOutputStream(f)).withCloseable { z ->
        z.putNextEntry(new ZipEntry('META-INF/'))
        z.closeEntry()
    }
}

// Resources written for aapt2 (what AGP uses) can hold forms that aapt v1 rejects:
//   values*/  <id name="x"/>                               -> "Found tag id where item is expected"
//   values*/  <attr format="float" name="android:alpha"/>  -> 'Attribute "android:alpha" has already been defined'
//   layout*/  app:x="@id/y" before y is declared (@+id)    -> "No resource found that matches the given name"
//   values*/  <attr name="android:lStar"/> (API 31)       -> "unable to find attribute android:lStar"
// They are rewritten to <item type="id" .../>, <attr name="android:..."/>, "@+id/y" (same meaning)
// and a local attr android_lStar (same R field name; the lStar value itself is dropped).
String fixXmlForAaptV1(String s, String dirName) {
    if (dirName.startsWith('values')) {
        // android:lStar (API 31, core >= 1.7) is unknown to the API 29 framework-res: a local attr
        // named android_lStar keeps the same R field (ColorStateListItem_android_lStar) and slot.
        s = s.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        s = s.replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        return s.replaceAll(/<attr\b[^>]*\bname="android:[^"]+"[^>]*>/) { String tag ->
            tag.replaceAll(/\s+format="[^"]*"/, '')
        }
    }
    s = s.replaceAll(/\s+android:lStar="[^"]*"/, '')
    return s.replace('="@id/', '="@+id/')
}

void fixResourcesForAaptV1(File res) {
    if (!res.isDirectory()) return
    res.eachDir { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            String s = f.getText('UTF-8')
            String t = fixXmlForAaptV1(s, d.name)
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
}

// Mirror the app's res/ into target/ (copying only changed files), with the same fixes applied.
void syncResources(File from, File to) {
    Set<String> seen = [] as Set
    if (from.isDirectory()) {
        from.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
            String rel = from.toPath().relativize(f.toPath()).toString()
            seen << rel
            File t = new File(to, rel)
            if (!t.isFile() || t.lastModified() != f.lastModified()) {
                t.parentFile.mkdirs()
                if (f.name.endsWith('.xml')) t.setText(fixXmlForAaptV1(f.getText('UTF-8'), f.parentFile.name), 'UTF-8')
                else t.bytes = f.bytes
                t.setLastModified(f.lastModified())
            }
        }
    }
    if (to.isDirectory()) {
        to.eachFileRecurse(groovy.io.FileType.FILES) { File t ->
            if (!(to.toPath().relativize(t.toPath()).toString() in seen)) t.delete()
        }
    }
}

void relocate(File from, File to, String oldPrefix, String newPrefix) {
    def remapper = new Remapper() {
        @Override
        String map(String name) { name.startsWith(oldPrefix) ? newPrefix + name.substring(oldPrefix.length()) : name }
    }
    File tmp = new File(to.path + '.tmp')
    new ZipInputStream(new FileInputStream(from)).withCloseable { zin ->
        new ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zout ->
            ZipEntry e
            while ((e = zin.nextEntry) != null) {
                byte[] b = zin.readAllBytes()
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(b).accept(new ClassRemapper(cw, remapper), 0)
                    b = cw.toByteArray()
                }
                zout.putNextEntry(new ZipEntry(e.name))
                zout.write(b)
                zout.closeEntry()
            }
        }
    }
    tmp.renameTo(to)
}
