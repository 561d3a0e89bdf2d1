/*
 * Builds one service and its port proxy when the object is created, then forwards getTemp calls to
 * that proxy. Its credential and address setters change properties on the same stub that getTemp
 * uses, so they affect later calls.
 */
package webservice.temperatureservice;

import javax.xml.rpc.Stub;

public class TemperatureServiceClient {
    private TemperatureService temperatureservice1 = new TemperatureService_Impl();
    private TemperaturePortType temperatureporttype1 = temperatureservice1.getTemperaturePort();
    /**
     * The cast to Stub gives access to _setProperty and holds for the stub returned by
     * TemperatureService_Impl.
     */
    private Stub temperatureporttypeStub = (Stub)temperatureporttype1;

    public TemperatureServiceClient() {
    }

    public float temperatureportGetTemp(String zipcode) throws java.rmi.RemoteException{
        return temperatureporttype1.getTemp(zipcode);
    }

    public void temperatureportSetUsername(String inUserName) {
        temperatureporttypeStub._setProperty(Stub.USERNAME_PROPERTY, inUserName);
    }

    public void temperatureportSetPassword(String inPassword) {
        temperatureporttypeStub._setProperty(Stub.PASSWORD_PROPERTY, inPassword);
    }

    public void temperatureportSetAddress(String inAddress) {
        temperatureporttypeStub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, inAddress);
    }
}
