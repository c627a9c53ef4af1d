/*
 * Reads target/R.txt into a map from type.name to id and compares every int field in each nested
 * class of R against it.
 */
package mobile.me.ohprint.com.ohprintme

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** The committed R.java must match the resource table aapt builds (res/values/public.xml). */
class ResourceIdsTest {
    @Test
    fun committedIdsMatchTheCompiledResources() {
        // Each line splits into kind, type, name and value, and only int rows are kept;
        // Integer.decode accepts the 0x hex form.
        val compiled = File("target/R.txt").readLines().map { it.split(" ", limit = 4) }
            .filter { it[0] == "int" }.associate { "${it[1]}.${it[2]}" to Integer.decode(it[3]) }
        val committed = R::class.java.declaredClasses.flatMap { type ->
            type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }
                .map { "${type.simpleName}.${it.name}" to it.getInt(null) }
        }
        committed.forEach { (name, id) -> assertEquals(name, id, compiled[name]) }
    }
}
