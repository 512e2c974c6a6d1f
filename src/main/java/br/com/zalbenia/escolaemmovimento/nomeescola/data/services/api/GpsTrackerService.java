package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api;

import java.io.IOException;

public interface GpsTrackerService {

    /**
     * Sends a position to the tracker. Returns false, sending nothing, while offline; otherwise
     * whether the tracker accepted it.
     */
    boolean sendLocation(double latitude, double longitude) throws IOException;
}
