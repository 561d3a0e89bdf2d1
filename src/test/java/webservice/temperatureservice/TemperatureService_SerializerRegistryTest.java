/*
 * Tests the serializers that TemperatureService_SerializerRegistry registers for the getTemp
 * request and response structs, using the JAX-RPC streaming reader and writer on small in-memory
 * XML fragments rather than HTTP. Each test looks up a serializer by SOAP encoding, Java class and
 * XML type. It wraps the fragment in a Body element that declares the needed prefixes, puts the
 * reader on the first child, and checks the struct read back, the XML written, or the exception
 * for a wrong child.
 */
package webservice.temperatureservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

public class TemperatureService_SerializerRegistryTest {
    /**
     * The SOAP 1.1 encoding-style URI. Serializers are looked up under it, and each
     * deserialization context pushes it.
     */
    private static final String SOAP_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final QName GET_TEMP = new QName("urn:xmethods-Temperature", "getTemp");
    private static final QName GET_TEMP_RESPONSE = new QName("urn:xmethods-Temperature", "getTempResponse");
    /**
     * Declares the prefixes the hand-written bodies use: ns0 for the service namespace, and xsi
     * and xsd for the xsi:type attributes.
     */
    private static final String NAMESPACES = " xmlns:ns0=\"urn:xmethods-Temperature\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"";

    private static CombinedSerializer serializer(Class<?> javaType, QName xmlType) throws Exception {
        // Wraps the generated registry in the internal registry, so that getSerializer can resolve
        // by encoding, Java type and XML type together.
        InternalTypeMappingRegistryImpl registry = new InternalTypeMappingRegistryImpl(new TemperatureService_SerializerRegistry().getRegistry());
        return (CombinedSerializer) registry.getSerializer(SOAP_ENCODING, javaType, xmlType);
    }

    /** A context in SOAP encoding, as the stub's envelope sets it. */
    private static SOAPDeserializationContext soapEncoded() {
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        // The fragments have no Envelope, so the encoding style an envelope would declare is
        // pushed here by hand.
        context.pushEncodingStyle(SOAP_ENCODING);
        return context;
    }

    /** A reader standing on the start of the first element inside the root element of xml. */
    private static XMLReader readerAtFirstChild(String xml) {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The first move takes the reader from the document start to the root element, and the
        // second takes it to the root's first child element, where deserialize starts.
        reader.nextElementContent();
        reader.nextElementContent();
        return reader;
    }

    private static Object readResponse(String body) throws Exception {
        // The reader stands on getTempResponse inside a Body that carries the namespace
        // declarations.
        return serializer(TemperaturePortType_getTemp_ResponseStruct.class, GET_TEMP_RESPONSE).deserialize(GET_TEMP_RESPONSE,
                readerAtFirstChild("<Body" + NAMESPACES + ">" + body + "</Body>"), soapEncoded());
    }

    @Test
    public void requestIsWrittenAsGetTempWithAnUnqualifiedZipcodeAndReadBack() throws Exception {
        CombinedSerializer serializer = serializer(TemperaturePortType_getTemp_RequestStruct.class, GET_TEMP);
        TemperaturePortType_getTemp_RequestStruct request = new TemperaturePortType_getTemp_RequestStruct();
        request.setZipcode("10001");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out, "UTF-8");
        // With the base "ns", the writer makes up numbered prefixes such as ns0 for each namespace
        // it has to declare.
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        writer.startElement("Body");
        serializer.serialize(request, GET_TEMP, null, writer, new SOAPSerializationContext());
        writer.endElement();
        writer.close();
        String xml = out.toString("UTF-8");
        // The backreference \1 accepts whatever prefix was generated, but that prefix must be
        // bound to the service namespace on getTemp itself. zipcode must have no prefix and carry
        // at least one attribute, for example <ns0:getTemp xmlns:ns0="..."><zipcode
        // xsi:type="xsd:string">10001</zipcode></ns0:getTemp>.
        assertTrue(xml, xml.matches("(?s).*<(\\w+):getTemp [^>]*xmlns:\\1=\"urn:xmethods-Temperature\"[^>]*><zipcode [^>]*>10001</zipcode></\\1:getTemp>.*"));

        // Reading back the XML this serializer just wrote makes a round trip: 10001 in, 10001 out.
        Object read = serializer.deserialize(GET_TEMP, readerAtFirstChild(xml), soapEncoded());
        assertEquals("10001", ((TemperaturePortType_getTemp_RequestStruct) read).getZipcode());
    }

    @Test
    public void requestWithAnotherChildThanZipcodeIsRefused() throws Exception {
        try {
            // city is the only child, so a struct with a null zipcode would be wrong; the test
            // expects a DeserializationException instead.
            serializer(TemperaturePortType_getTemp_RequestStruct.class, GET_TEMP).deserialize(GET_TEMP,
                    readerAtFirstChild("<Body" + NAMESPACES + "><ns0:getTemp><city>Boston</city></ns0:getTemp></Body>"),
                    soapEncoded());
            fail("city read as zipcode");
        } catch (DeserializationException expected) {
        }
    }

    @Test
    public void zipcodeGivenAsMultiReferenceIsFilledInLater() throws Exception {
        SOAPDeserializationContext context = soapEncoded();
        // zipcode only points through href to item id1, which comes after getTemp ends, so its
        // value is not yet known when the struct is finished.
        XMLReader reader = readerAtFirstChild("<Body" + NAMESPACES + "><ns0:getTemp><zipcode href=\"#id1\"/></ns0:getTemp>"
                + "<item id=\"id1\" xsi:type=\"xsd:string\">94107</item></Body>");
        Object read = serializer(TemperaturePortType_getTemp_RequestStruct.class, GET_TEMP).deserialize(GET_TEMP, reader, context);
        // Because a reference is still open, deserialize returns the pending state rather than the
        // struct.
        assertTrue(read instanceof SOAPDeserializationState);
        // Reading the remaining multi-reference elements resolves id1. Running the
        // post-deserialization action then fills the struct held by the state, and only after both
        // steps is zipcode expected to be 94107.
        context.deserializeMultiRefObjects(reader);
        context.runPostDeserializationAction();
        assertEquals("94107", ((TemperaturePortType_getTemp_RequestStruct) ((SOAPDeserializationState) read).getInstance()).getZipcode());
    }

    @Test
    public void responseReadsTheFloatReturnAndAnEmptyResponseAsZero() throws Exception {
        Object read = readResponse("<ns0:getTempResponse><return xsi:type=\"xsd:float\">41.5</return></ns0:getTempResponse>");
        assertEquals(41.5f, ((TemperaturePortType_getTemp_ResponseStruct) read).get_return(), 0f);

        // An empty getTempResponse is expected to give 0, the default of the float field, rather
        // than an exception.
        read = readResponse("<ns0:getTempResponse></ns0:getTempResponse>");
        assertEquals(0f, ((TemperaturePortType_getTemp_ResponseStruct) read).get_return(), 0f);
    }
}
