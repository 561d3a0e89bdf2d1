/*
 * Acts as the client-side SOAP proxy for the getTemp operation. getTemp wraps the zip code in a
 * request struct, attaches the request serializer and sends the message to the address held in the
 * endpoint property. It then unwraps the float from the response struct. While the reply is read,
 * _readFirstBodyElement uses the operation code stored on the request to pick
 * _deserialize_getTemp, which puts the decoded struct into the response body for getTemp to
 * collect. Both serializer fields stay null until _initialize runs with a type mapping registry,
 * so _initialize must be called before getTemp.
 */
package webservice.temperatureservice;

import javax.xml.rpc.JAXRPCException;

public class TemperaturePortType_Stub extends com.sun.xml.rpc.client.StubBase implements webservice.temperatureservice.TemperaturePortType {

    /**
     * The endpoint set here is only a starting value: _send reads the property on each call, so
     * _setProperty can redirect later calls.
     */
    public TemperaturePortType_Stub(javax.xml.rpc.handler.HandlerChain handlerChain) {
        super(handlerChain);
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "http://services.xmethods.net:80/soap/servlet/rpcrouter");
    }

    public float getTemp(String zipcode) throws java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);

            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();

            // Opcode 0 is stored on the request so _readFirstBodyElement can choose the matching
            // decoder when the reply arrives.
            _request.setOperationCode(getTemp_OPCODE);

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _requestBlock = null;
            TemperaturePortType_getTemp_RequestStruct _requestStruct = null;
            _requestStruct = new TemperaturePortType_getTemp_RequestStruct();
            _requestStruct.setZipcode(zipcode);
            _requestBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(getTempQName);
            _requestBlock.setValue(_requestStruct);
            // This serializer is only set by _initialize.
            _requestBlock.setSerializer(requestStructSerializer);
            _request.setBody(_requestBlock);

            // Every getTemp call sends an empty SOAP action.
            _state.getMessageContext().setProperty("http.soap.action", "");

            // The address is read at send time, so a change to the endpoint property takes effect
            // on the next call.
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

            com.sun.xml.rpc.soap.message.InternalSOAPMessage _response = _state.getResponse();

            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = _response.getBody();
            Object responseObj = _bodyBlock.getValue();
            TemperaturePortType_getTemp_ResponseStruct _myreturnRes = null;
            // The decoded body value can arrive either as the struct itself or wrapped in a
            // SOAPDeserializationState, and getInstance unwraps the latter.
            if (responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myreturnRes = (TemperaturePortType_getTemp_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) responseObj).getInstance();
            } else {
                _myreturnRes = (TemperaturePortType_getTemp_ResponseStruct) responseObj;
            }
            // If the reply had no return element, the struct keeps its default, so 0.0 is
            // returned.
            return _myreturnRes.get_return();

        } catch (java.rmi.RemoteException ex) {
            // A RemoteException passes through unchanged. JAXRPCException and other checked
            // exceptions are wrapped in a RemoteException with the same message, and unchecked
            // exceptions are rethrown as they are.
            throw ex;
        } catch (JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }//getTemp

    /**
     * Dispatches on the opcode that getTemp stored in the request. Opcode 0 decodes a getTemp
     * reply, and any other value raises SenderException with the opcode as text.
     */
    protected void _readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.client.StreamingSenderState _state) throws Exception {
        int opcode = _state.getRequest().getOperationCode();
        switch (opcode) {
            case getTemp_OPCODE:
                _deserialize_getTemp(bodyReader, deserializationContext, _state);
                break;
            default:
                throw new com.sun.xml.rpc.client.SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }//switch

    }//_readFirstBodyElement

    private void _deserialize_getTemp(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.client.StreamingSenderState _state) throws Exception {

        // Decodes the body element as a getTempResponse and stores it as the response body block,
        // where getTemp reads it back.
        java.lang.Object responseObj = responseStructSerializer.deserialize(getTempResponseQName, bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo responseBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(getTempResponseQName);
        responseBlock.setValue(responseObj);
        _state.getResponse().setBody(responseBlock);

    }//_deserialize_getTemp

    public String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * The encoding style is fixed to SOAP encoding: both getters report it, and any attempt to
     * change it throws.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    /**
     * The array holds prefix and namespace pairs, here ns0 bound to the operation namespace.
     */
    protected String[] _getNamespaceDeclarations() {
        return namespaceDeclarations;
    }

    /**
     * The array is empty, so no header is listed as understood.
     */
    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up the request and response struct serializers by SOAP encoding, struct class and type
     * QName, caching each Class in a static field on first use.
     */
    public void _initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        requestStructSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (requestStructClass == null) ? (requestStructClass = classForName("webservice.temperatureservice.TemperaturePortType_getTemp_RequestStruct")) : requestStructClass, getTempTypeQName);
        responseStructSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (responseStructClass == null) ? (responseStructClass = classForName("webservice.temperatureservice.TemperaturePortType_getTemp_ResponseStruct")) : responseStructClass, getTempResponseTypeQName);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need not
     * handle ClassNotFoundException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.xmethods.net/sd/TemperatureService.wsdl", "TemperaturePort");
    private static final int getTemp_OPCODE = 0;
    /**
     * The element name and the type name are equal QNames with different roles: one names the body
     * block, the other keys the serializer lookup in _initialize.
     */
    private static final javax.xml.namespace.QName getTempQName = new javax.xml.namespace.QName("urn:xmethods-Temperature", "getTemp");
    private static final javax.xml.namespace.QName getTempTypeQName = new javax.xml.namespace.QName("urn:xmethods-Temperature", "getTemp");
    private com.sun.xml.rpc.encoding.CombinedSerializer requestStructSerializer;
    private static final javax.xml.namespace.QName getTempResponseQName = new javax.xml.namespace.QName("urn:xmethods-Temperature", "getTempResponse");
    private static final javax.xml.namespace.QName getTempResponseTypeQName = new javax.xml.namespace.QName("urn:xmethods-Temperature", "getTempResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer responseStructSerializer;
    private static final String[] namespaceDeclarations = {"ns0", "urn:xmethods-Temperature"};
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[]{};

    /**
     * Shared by all stubs and filled by the first _initialize; later calls reuse the cached Class.
     */
    static Class requestStructClass;
    static Class responseStructClass;

}//class
