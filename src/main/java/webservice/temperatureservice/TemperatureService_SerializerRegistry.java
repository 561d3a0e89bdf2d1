package webservice.temperatureservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class TemperatureService_SerializerRegistry implements SerializerConstants {

    /**
     * Builds a new registry on every call.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Both struct types are registered only in the SOAP 1.1 encoding mapping.
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");

        QName xmlType = null;
        com.sun.xml.rpc.encoding.CombinedSerializer ser = null;

        {
            xmlType = new QName("urn:xmethods-Temperature", "getTemp");
            boolean encodingParts = false;
            ser = new TemperaturePortType_getTemp_RequestStruct_SOAPSerializer(xmlType, encodingParts, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
            // The Class is cached in a static field on first use. The check is unsynchronized, so
            // concurrent calls may load it twice, but each load yields the same Class.
            registerSerializer(mapping, (requestStructClass != null) ? requestStructClass : (requestStructClass = loadClass("webservice.temperatureservice.TemperaturePortType_getTemp_RequestStruct")), xmlType, ser);
        }

        {
            xmlType = new QName("urn:xmethods-Temperature", "getTempResponse");
            boolean encodingParts = false;
            ser = new TemperaturePortType_getTemp_ResponseStruct_SOAPSerializer(xmlType, encodingParts, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
            registerSerializer(mapping, (responseStructClass != null) ? responseStructClass : (responseStructClass = loadClass("webservice.temperatureservice.TemperaturePortType_getTemp_ResponseStruct")), xmlType, ser);
        }

        return registry;
    }

    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
        // One object serves both directions. The serializer is cast to Deserializer, so a
        // serializer that does not also implement Deserializer fails here with ClassCastException.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so callers need not declare ClassNotFoundException. Only the
            // message is kept, not the original exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Lazily loaded struct classes
    static Class requestStructClass;
    static Class responseStructClass;
}
