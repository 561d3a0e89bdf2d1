/*
 * Converts the getTemp request struct to and from SOAP XML through the string serializer looked up
 * in initialize. doSerializeInstance writes the zip code as a zipcode element. doDeserialize reads
 * that element back: it sets the value on a new struct directly, or, if the string decoder returns
 * a pending state, it registers a builder to set the value later and returns that state instead of
 * the struct. initialize must run before either direction, because the string serializer field
 * starts null.
 */
package webservice.temperatureservice;

public class TemperaturePortType_getTemp_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {



    // constructor
    public TemperaturePortType_getTemp_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type, 
        boolean encodeType, 
        boolean isNullable, 
        String encodingStyle
    ){
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * The String class is looked up once and cached in a static field shared by all instances.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
            stringSerializer = 
              (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                            "http://schemas.xmlsoap.org/soap/encoding/", 
                            (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass,
                             stringTypeQName);
    }

    public Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) 
            throws Exception
    {
        javax.xml.namespace.QName elementName;
        TemperaturePortType_getTemp_RequestStruct instance = new TemperaturePortType_getTemp_RequestStruct();
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder memberBuilder=null;
        // This stays true unless the zip code is deferred, and it decides whether the struct or
        // the deserialization state is returned.
        boolean returnInstance=true;
        Object tempObject = null;

        // need to skip to the next element since
        // start tag for this element must have already been
        // seen by the caller since we don't know the name of the tag

        reader.nextElementContent();
        // The name is read after the move, so it is the child element's name. A name other than
        // zipcode raises DeserializationException naming the expected and found names.
        elementName = reader.getName();
    
        // If the reader is not on a start tag there is no child, and the struct is returned with
        // no zip code set.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {

                // process members in order

                            if (!elementName.equals(zipcodeQName))
                                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[]{zipcodeQName, elementName});
                            // The string decoder returns either the string itself or a
                            // SOAPDeserializationState when the value is not yet available.
                            tempObject = stringSerializer.deserialize(zipcodeQName, reader, context);
                            if (tempObject instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                                if (memberBuilder == null) 
                                    memberBuilder = new TemperaturePortType_getTemp_RequestStruct_SOAPBuilder();
                                // registerWithMemberState links the pending value to member 0 of
                                // this struct through the builder. Its result replaces state,
                                // which is then what gets returned.
                                state = registerWithMemberState(
                                                    instance,
                                                    state,
                                                    tempObject, 
                                                    myZIPCODE_INDEX, 
                                                    memberBuilder);
                                returnInstance=false;
                            } else {
                                instance.setZipcode((java.lang.String)tempObject);
                            }

            // Steps past the zip code element so that the reader should rest on this struct's end
            // tag.
            reader.nextElementContent();
        } // if no more child elements

        
        // Any position other than an end tag, such as a second child element, fails this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (returnInstance ? (Object) instance : (Object) state);
    } // doDeserialize


    public void doSerializeInstance(Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

        TemperaturePortType_getTemp_RequestStruct instance = (TemperaturePortType_getTemp_RequestStruct) obj;

        // Writes the zip code as an unqualified zipcode element, the same name that doDeserialize
        // expects.
        stringSerializer.serialize(instance.getZipcode(),zipcodeQName, null, writer, context);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
        private static final javax.xml.namespace.QName zipcodeQName = new javax.xml.namespace.QName("", "zipcode");
        private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

        private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
        private static final int myZIPCODE_INDEX = 0;

        /**
         * Shared by all serializer instances and filled by the first initialize.
         */
        static Class stringClass;

}
