package webservice.temperatureservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface with one operation; every call may throw RemoteException.
 */
public interface TemperaturePortType extends Remote {

    /**
     * @param zipcode - zip code of which area you want to get a temp (current)
     */
    float getTemp(String zipcode) throws RemoteException;
}
