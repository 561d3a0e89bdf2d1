/*
 * Builds the service for the one temperature port, with serializers registered from
 * TemperatureService_SerializerRegistry, and hands out stubs for that port. getTemperaturePort
 * creates a new stub on each call, using the port's handler chain from the handler registry with
 * no roles. It then initializes the stub with the service's type registry so that its serializers
 * are ready. Both getPort overloads return such a stub when asked for this port's interface and
 * otherwise defer to the base service.
 */
package webservice.temperatureservice;

public class TemperatureService_Impl extends com.sun.xml.rpc.client.BasicService implements TemperatureService {
    private static final javax.xml.namespace.QName serviceName = new javax.xml.namespace.QName("http://www.xmethods.net/sd/TemperatureService.wsdl", "TemperatureService");
    private static final javax.xml.namespace.QName temperaturePortQName = new javax.xml.namespace.QName("http://www.xmethods.net/sd/TemperatureService.wsdl", "TemperaturePort");
    /**
     * Computed once when the class loads, with the static portTypeClass acting as a cache.
     */
    private static final java.lang.Class temperaturePortType_PortClass = (TemperatureService_Impl.portTypeClass == null) ? (TemperatureService_Impl.portTypeClass = classForName("webservice.temperatureservice.TemperaturePortType")) : TemperatureService_Impl.portTypeClass;

    public TemperatureService_Impl() {
        super(serviceName, new javax.xml.namespace.QName[] {
            temperaturePortQName}, 
          new webservice.temperatureservice.TemperatureService_SerializerRegistry().getRegistry());
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceDefInterface)
    throws javax.xml.rpc.ServiceException {
        // Exceptions thrown while building the stub surface as a ServiceException through
        // ServiceExceptionImpl.
        try {
            // Both the port name and the interface must match; the right name with a different
            // interface falls through to the base class.
            if (portName.equals(temperaturePortQName) &&
                serviceDefInterface.equals(temperaturePortType_PortClass)) {
                return getTemperaturePort();
            }
        } catch (Exception e) {        throw new com.sun.xml.rpc.client.ServiceExceptionImpl(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public java.rmi.Remote getPort(java.lang.Class serviceDefInterface)
    throws javax.xml.rpc.ServiceException {
        try {
            // This overload matches on the interface alone, with no port name involved.
            if (serviceDefInterface.equals(temperaturePortType_PortClass)) {
                return getTemperaturePort();
            }
        } catch (Exception e) {        throw new com.sun.xml.rpc.client.ServiceExceptionImpl(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    public webservice.temperatureservice.TemperaturePortType getTemperaturePort() {
        com.sun.xml.rpc.client.HandlerChainImpl handlerChain = new com.sun.xml.rpc.client.HandlerChainImpl(getHandlerRegistry().getHandlerChain(temperaturePortQName));
        String[] roles = new String[0];
        handlerChain.setRoles(roles);
        webservice.temperatureservice.TemperaturePortType_Stub stub = new webservice.temperatureservice.TemperaturePortType_Stub(handlerChain);
        try {
            // _initialize looks up the request and response serializers that getTemp relies on. A
            // JAXRPCException passes through, and any other exception is wrapped in one.
            stub._initialize(super.internalTypeRegistry);
        } catch (javax.xml.rpc.JAXRPCException e) {
           throw e;
        } catch (Exception e ) {
           throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class portTypeClass;

}
