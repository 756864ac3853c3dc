// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.issuerlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.LifecycleOwner;

import com.adyen.checkout.base.model.paymentmethods.Item;

import java.util.ArrayList;
import java.util.List;

/** The issuer list of a component as a spinner: the bank picked is the component's choice. */
public class IssuerListSpinnerView<ComponentT extends IssuerListComponent<?>> extends Spinner {

    public IssuerListSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(final ComponentT component, LifecycleOwner lifecycleOwner) {
        final List<Item> issuers = component.getIssuers();
        List<String> names = new ArrayList<>();
        for (Item issuer : issuers) {
            names.add(issuer.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                component.selectIssuer(issuers.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
