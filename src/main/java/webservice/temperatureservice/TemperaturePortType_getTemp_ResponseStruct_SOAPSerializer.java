/*
 * Converts the getTemp response struct to and from SOAP XML, reading and writing its one float
 * result through the float serializer obtained in initialize. Unlike the request side, the result
 * is decoded in place with no deferred state. Because returnInstance is never cleared,
 * doDeserialize always returns the struct.
 */
package webservice.temperatureservice;

public class TemperaturePortType_getTemp_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {



    // constructor
    public TemperaturePortType_getTemp_ResponseStruct_SOAPSerializer(
        javax.xml.namespace.QName type, 
        boolean encodeType, 
        boolean isNullable, 
        String encodingStyle
    ){
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * float.class keys the primitive float mapping. This must run before use, because
     * floatSerializer starts null.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
            floatSerializer = 
              (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                            "http://schemas.xmlsoap.org/soap/encoding/", 
                            float.class,
                             floatTypeQName);
    }

    public Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) 
            throws Exception
    {
        TemperaturePortType_getTemp_ResponseStruct instance = new TemperaturePortType_getTemp_ResponseStruct();
        boolean returnInstance=true;

        // need to skip to the next element since
        // start tag for this element must have already been
        // seen by the caller since we don't know the name of the tag

        reader.nextElementContent();
    
        // With no child element the struct keeps 0.0 and is returned, so an empty getTempResponse
        // yields a temperature of 0.0.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {

                // process members in order

                            instance.set_return(((Float) floatSerializer.deserialize(
                                                    null,
                                                    reader,
                                                    context)).floatValue());

            // Advances past the result so that the reader should rest on the end tag checked next.
            reader.nextElementContent();
        } // if no more child elements

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (returnInstance ? (Object) instance : (Object) state);
    } // doDeserialize


    public void doSerializeInstance(Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

        TemperaturePortType_getTemp_ResponseStruct instance = (TemperaturePortType_getTemp_ResponseStruct) obj;

        // Boxes the float and writes it as an unqualified return element.
        floatSerializer.serialize(new Float(instance.get_return()), returnQName, null, writer, context);
    }


        /**
         * This empty override means the name of the response element is not checked when reading.
         */
        protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName name)
            throws Exception
        {
        }


        private static final javax.xml.namespace.QName returnQName = new javax.xml.namespace.QName("", "return");
        private static final javax.xml.namespace.QName floatTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_FLOAT;

        private com.sun.xml.rpc.encoding.CombinedSerializer floatSerializer;
        private static final int my_RETURN_INDEX = 0;

}
