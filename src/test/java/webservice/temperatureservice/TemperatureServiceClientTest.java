/*
 * Runs TemperatureServiceClient against a local TemperatureServer that answers from
 * stubs/readings.properties, where the tests expect 10001 to read 41.5 and 94107 to read 58.0. The
 * tests cover readings, readdressing, Basic credentials, a SOAP fault and an unreachable address.
 * Each test calls clientOfStandIn first because it stores the server in the shared field that the
 * @After method stops. A test that starts a second server puts it into that field, so the server
 * stopped at the end is the one still running.
 */
package webservice.temperatureservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.rmi.RemoteException;

import javax.xml.rpc.soap.SOAPFaultException;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import standin.TemperatureServer;

public class TemperatureServiceClientTest {
    private HttpServer server;

    /** Starts the stand-in on a free loopback port and gives a client pointed at it. */
    private TemperatureServiceClient clientOfStandIn(String username, String password) throws Exception {
        // Port 0 lets the system pick a free port. With a null username the server checks no
        // Authorization header.
        server = TemperatureServer.start(0, Paths.get("stubs/readings.properties"), username, password);
        TemperatureServiceClient client = new TemperatureServiceClient();
        client.temperatureportSetAddress(addressOf(server));
        return client;
    }

    private static String addressOf(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopStandIn() {
        // The field is still null when a test fails before it starts a server.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void getTempGivesTheReadingOfEachZipCode() throws Exception {
        TemperatureServiceClient client = clientOfStandIn(null, null);
        // A delta of 0 requires exactly the float that the server wrote from its readings.
        assertEquals(41.5f, client.temperatureportGetTemp("10001"), 0f);
        assertEquals(58.0f, client.temperatureportGetTemp("94107"), 0f);
    }

    @Test
    public void setAddressSendsEveryLaterCallThere() throws Exception {
        TemperatureServiceClient client = clientOfStandIn(null, null);
        client.temperatureportGetTemp("10001");
        HttpServer first = server;
        // The new server is started while the first one still holds its port, so the two ports
        // differ. The first server is then stopped, so a call still sent to the old address could
        // not be answered, and a reading of 58.0 shows the new address is used.
        server = TemperatureServer.start(0, Paths.get("stubs/readings.properties"), null, null);
        first.stop(0);
        client.temperatureportSetAddress(addressOf(server));
        assertEquals(58.0f, client.temperatureportGetTemp("94107"), 0f);
    }

    @Test
    public void credentialsAreSentOnceSet() throws Exception {
        TemperatureServiceClient client = clientOfStandIn("ann", "secret");
        try {
            // The server replies 401 to a call that has no credentials, and the test expects the
            // client to raise that as a RemoteException.
            client.temperatureportGetTemp("10001");
            fail("answered without credentials");
        } catch (RemoteException expected) {
        }
        client.temperatureportSetUsername("ann");
        client.temperatureportSetPassword("secret");
        assertEquals(41.5f, client.temperatureportGetTemp("10001"), 0f);
    }

    @Test
    public void unknownZipCodeEndsInTheFaultAndNoListenerInRemoteException() throws Exception {
        TemperatureServiceClient client = clientOfStandIn(null, null);
        try {
            client.temperatureportGetTemp("00000");
            fail("unknown zip code answered");
        } catch (SOAPFaultException expected) {
            // The text is the fault string the server builds for a zip code that is not in its
            // readings.
            assertEquals("unknown zip code: 00000", expected.getFaultString());
        }

        int freePort;
        // Binding port 0 and then closing the socket gives a port that was free a moment ago, so
        // normally nothing listens there when the call is made.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        client.temperatureportSetAddress("http://127.0.0.1:" + freePort + "/");
        try {
            // A connection that cannot be made is expected to raise a plain RemoteException, not a
            // SOAPFaultException.
            client.temperatureportGetTemp("10001");
            fail("answered where nothing listens");
        } catch (RemoteException expected) {
        }
    }
}
