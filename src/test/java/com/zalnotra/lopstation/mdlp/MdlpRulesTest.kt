package com.zalnotra.lopstation.mdlp

import com.alibaba.mdlp.cloudshell.CloudShellParser
import com.alibaba.mdlp.fileparse.FileParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The rules the MDLP events rest on: how a policy matches content, and the text read from documents. */
@RunWith(RobolectricTestRunner::class)
class MdlpRulesTest {

    @Test
    fun aPolicyMatchesWhenEveryFilterOfOneRuleDoes() {
        val policy = CloudShellParser.parse("""{"policies":[{"id":5,"rules":[
            {"id":1,"filters":[{"id":1,"type":1,"patterns":["\\d{4}-\\d{4}-\\d{4}"],"count":2}]},
            {"id":2,"filters":[{"id":2,"type":2,"keywords":["payout","cod total","remittance"],"count":2},
                               {"id":3,"type":3,"file_types":["pdf"],"max_size":1000}]}]}]}""").policies.single()
        assertNull(policy.match("card 1111-2222-3333", null, 0))
        assertEquals(1, policy.match("1111-2222-3333, 4444-5555-6666", null, 0)!!.ruleMatchResults.single().ruleId)
        assertNull(policy.match("Payout and remittance", "/d/day.txt", 10))
        assertNull(policy.match("Payout and remittance", "/d/day.pdf", 5000))
        assertNull(policy.match("Payout only", "/d/day.pdf", 500))
        assertEquals(2, policy.match("Payout and COD TOTAL", "/d/day.pdf", 500)!!.ruleMatchResults.single().ruleId)
        assertEquals(0, CloudShellParser.parse("""{"policies":[{"id":1,"rules":[{"id":1,"filters":[{"id":1,"type":9}]}]}]}""").status)
    }

    @Test
    fun documentsAreReadAsText() {
        val dir = File(System.getProperty("java.io.tmpdir"), "mdlp-docs").apply { mkdirs() }
        fun zip(name: String, part: String, xml: String) = File(dir, name).apply {
            ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry(part)); it.write(xml.toByteArray()) }
        }.path
        val docx = zip("a.docx", "word/document.xml", "<w:body><w:p><w:r><w:t>COD total</w:t></w:r></w:p><w:p><w:r><w:t xml:space=\"preserve\">A &amp; B</w:t></w:r></w:p></w:body>")
        val xlsx = zip("a.xlsx", "xl/sharedStrings.xml", "<sst><si><t>payout</t></si><si><t>0917</t></si></sst>")
        val content = "BT /F1 12 Tf (Cash \\(PHP\\) remittance) Tj ET".toByteArray()
        val packed = ByteArray(256).let { out -> Deflater().run { setInput(content); finish(); out.copyOf(deflate(out)) } }
        val pdf = File(dir, "a.pdf").apply {
            writeBytes("%PDF-1.4\n1 0 obj\n<< /Length ${packed.size} /Filter /FlateDecode >>\nstream\n".toByteArray() + packed + "\nendstream\nendobj\n".toByteArray())
        }.path
        val parser = FileParser()
        assertEquals("COD total\nA & B\n", parser.parseText(docx))
        assertEquals("payout\n0917\n", parser.parseText(xlsx))
        assertEquals("Cash (PHP) remittance\n", parser.parseText(pdf))
        assertEquals("plain", parser.parseText(File(dir, "b.txt").apply { writeText("plain") }.path))
    }
}
