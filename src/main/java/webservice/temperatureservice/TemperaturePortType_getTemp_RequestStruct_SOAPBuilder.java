/*
 * Finishes a request struct whose zip code could not be set while it was being decoded. The
 * serializer passes the struct in through setInstance, and the decoding state later calls
 * setMember with the resolved value, which is copied onto the struct. Only member index 0, the zip
 * code, exists, and any other index raises IllegalArgumentException.
 */
package webservice.temperatureservice;

public class TemperaturePortType_getTemp_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {


    // constructor
    public TemperaturePortType_getTemp_RequestStruct_SOAPBuilder() {
    }


    public void setZipcode(java.lang.String value) {
        zipcode = value;
    }

    /**
     * Index 0 reports that the member both gates initialization and requires creation, and other
     * indexes are rejected.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {

            case myZIPCODE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;

            default:
                throw new IllegalArgumentException();
        }//switch
    }

    public void construct() {

    }

    public void setMember(
            int index,
            java.lang.Object value) {
        try {
            switch (index) {

                case myZIPCODE_INDEX:
                    _instance.setZipcode((java.lang.String) value);
                    break;

                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through as they are, while checked ones are wrapped in
            // DeserializationException.
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object o) {
        _instance = (TemperaturePortType_getTemp_RequestStruct) o;
    }

    public Object getInstance() {
        return _instance;
    }

    private TemperaturePortType_getTemp_RequestStruct _instance;
    private java.lang.String zipcode;

    private static final int myZIPCODE_INDEX = 0;
}
