package com.rensavex.animals.ringtone.ModelClass;

import java.util.List;

/**
 * The reply of the old animalcards/*.php endpoints: {"response": [ApiResponse]}.
 */
public class ApiRootResponse {
    private List<ApiResponse> response;

    public List<ApiResponse> getResponse() {
        return response;
    }
}
