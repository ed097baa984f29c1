/*
 * Sends a request whose body is a DOM document turned into XML text, and turns each response into
 * a parsed DOM document. The constructor serialises the document with a default Transformer before
 * passing the text to XmlRequest, which sends it as UTF-8 bytes, or sends no body when the
 * document is null. Volley calls parseNetworkResponse on each network reply. It decodes the bytes,
 * parses them into a Document, and hands back the cache entry, or wraps the failure in a
 * ParseError.
 */
package com.dallaza.firstapp.utils

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.w3c.dom.Document
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import java.io.StringReader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * Sends requestBody serialized as XML text as the body, or no body when it is null, and delivers each
 * response as a parsed DOM document.
 */
class XmlDocumentRequest(
    method: Int,
    url: String?,
    requestBody: Document?,
    listener: Response.Listener<Document>?,
    errorListener: Response.ErrorListener?
) : XmlRequest<Document>(method, url, requestBody?.let { doc -> StringWriter().also { TransformerFactory.newInstance().newTransformer().transform(DOMSource(doc), StreamResult(it)) }.toString() }, listener, errorListener)
{
    private fun parseXml(xmlString: String): Document
    {
        val dbf = DocumentBuilderFactory.newInstance()
        // Keep external entities out of parsed responses; features the parser lacks are skipped
        runCatching { dbf.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        val db = dbf.newDocumentBuilder()
        // The text is already decoded, so the parser reads characters from the reader rather than
        // decoding bytes itself.
        return db.parse(InputSource(StringReader(xmlString)))
    }
    override fun parseNetworkResponse(response: NetworkResponse): Response<Document>
    {
        return try
        {
            // The charset comes from the Content-Type header and falls back to utf-8; for example,
            // "text/xml; charset=ISO-8859-1" decodes as ISO-8859-1.
            val parsed = String(response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")))
            // Attaching the cache entry built from the response headers lets Volley cache the
            // parsed result.
            Response.success(parseXml(parsed), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException)
        {
            Response.error(ParseError(e))
        } catch (se: SAXException)
        {
            // Malformed or truncated XML ends here as a ParseError rather than reaching the
            // listener.
            Response.error(ParseError(se))
        } catch (ie: IllegalArgumentException)
        {
            // Charset.forName throws IllegalArgumentException subtypes for a charset name from the
            // header that is unknown or badly formed.
            Response.error(ParseError(ie))
        } catch (je: JSONException) {Response.error(ParseError(je))}
    }
}
