// Runs in generate-sources (gmavenplus): unpacks the AAR dependencies, puts their classes.jar on
// the class paths in their place, compiles src/main/res with Debian's aapt together with the
// linked AARs' resources, and writes Robolectric's test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def aarRoot = new File(target, 'aar')
def resDirs = []
def packages = [] as LinkedHashSet
def resolved = [] as LinkedHashSet
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

project.artifacts.each { a ->
    if (a.type != 'aar') { resolved << a; return }
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        dir.mkdirs()
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def text = f.getText('UTF-8')
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
    }
    def jars = [new File(dir, 'classes.jar')]
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) jars += libs.listFiles().findAll { it.name.endsWith('.jar') }
    jars.findAll { it.exists() }.eachWithIndex { jar, i ->
        def c = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar',
                i == 0 ? a.classifier : "lib$i", jarHandler)
        c.file = jar
        c.dependencyTrail = a.dependencyTrail
        resolved << c
    }
    def res = new File(dir, 'res')
    if (a.scope in ['compile', 'runtime'] && res.isDirectory()) {
        resDirs << res
        def rtxt = new File(dir, 'R.txt')
        if (rtxt.exists() && rtxt.length() > 0) {
            packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        }
    }
}
project.resolvedArtifacts = resolved

def gen = new File(target, 'generated-sources/aapt')
gen.deleteDir()
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', project.properties['android.framework'],
           '-S', "$base/src/main/res"]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.join(':'), '-J', gen.path, '-F', "$target/resources.ap_",
        '--output-text-symbols', target.path]
def proc = cmd.execute()
def out = new StringBuffer()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$out")
// The committed R.java stays the app's R.
new File(gen, 'mobile/me/ohprint/com/ohprintme/R.java').delete()

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=mobile.me.ohprint.com.ohprintme
"""
