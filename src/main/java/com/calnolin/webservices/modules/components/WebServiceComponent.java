/*
 * Dagger component that hands out a WebServiceController wired from WebServiceModule's bindings.
 */
package com.calnolin.webservices.modules.components;

import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.modules.WebServiceModule;

import dagger.Component;

@Component(modules = WebServiceModule.class)
public interface WebServiceComponent {
    WebServiceController getWebServiceController();
}
