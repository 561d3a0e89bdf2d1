package webservice.temperatureservice.example;

import webservice.temperatureservice.TemperatureServiceClient;

/**
 * Example: prints the current temperature for each zip code given after the service address.
 * The system properties temperature.username and temperature.password, when set, are sent as
 * HTTP Basic credentials.
 */
public class PrintTemperatures {

    public static void main(String[] args) {
        TemperatureServiceClient client = new TemperatureServiceClient();
        client.temperatureportSetAddress(args[0]);
        if (System.getProperty("temperature.username") != null) {
            client.temperatureportSetUsername(System.getProperty("temperature.username"));
            client.temperatureportSetPassword(System.getProperty("temperature.password"));
        }
        for (int i = 1; i < args.length; i++) {
            try {
                System.out.println(args[i] + ": " + client.temperatureportGetTemp(args[i]));
            } catch (Exception e) {
                System.out.println(args[i] + ": error: " + e.getMessage());
            }
        }
    }
}
