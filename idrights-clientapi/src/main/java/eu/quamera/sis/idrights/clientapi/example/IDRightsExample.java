/*
 * A command-line example of the IDRights client API. It loads a properties file, registers a
 * MerchantContext built from it and gets that merchant's facade. It then sends a person lookup, an
 * organisation lookup, a signature-and-procuration lookup and a shadow-register add, printing each
 * marshalled response. Finally it sends a lookup for an unknown person and prints the
 * IDRightsClientException it expects. Every request comes from message, which creates a new
 * header, and the operation body is set on the TrustB2BMessage before the facade call. register,
 * message and personID are public and are reused by the facade tests.
 */
package eu.quamera.sis.idrights.clientapi.example;

import eu.quamera.sis.idrights.clientapi.config.MerchantContext;
import eu.quamera.sis.idrights.clientapi.exception.IDRightsClientException;
import eu.quamera.sis.idrights.clientapi.impl.IDRightsFacade;
import eu.quamera.sis.idrights.clientapi.impl.IDRightsFactory;
import eu.quamera.sis.idrights.clientapi.p12.PKCS12Keystore;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import no.quanevan.trust.b2b.xmlapi.message.Marshaller;
import no.quanevan.trust.b2b.xmlapi.message.domain.B2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.generated.AddShadowRegRecordTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.GetOrgInfoTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.GetPersonInfoTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.GetSPInfoByPersonAndOrgTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.PersonIDTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.ShadowRegActionTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.ShadowRegRecordTypeTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BStdHeaderType;
import no.quanevan.trust.dhc.DHCConfiguration;

/**
 * Example: registers a MerchantContext from a properties file (the argument,
 * default idrights-example.properties) and asks the IDRights service for a
 * person, an organisation, signature and procuration, and a shadow-register
 * record, printing what comes back.
 */
public class IDRightsExample {

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        // The file named by the first argument is read if one is given; otherwise the default file
        // name is resolved against the working directory.
        try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "idrights-example.properties")) {
            p.load(in);
        }
        IDRightsFacade facade = register(p);

        GetPersonInfoTypeDef person = new GetPersonInfoTypeDef();
        person.setPersonID(personID(p.getProperty("person")));
        // Each call gets a new message and header, so no request object is sent twice.
        B2BMessage request = message(p);
        request.getTrustB2BMessage().setGetPersonInfo(person);
        print("GetPersonInfo", facade.getPersonInfo(request));

        GetOrgInfoTypeDef org = new GetOrgInfoTypeDef();
        org.setOrganizationNumber(p.getProperty("organization"));
        request = message(p);
        request.getTrustB2BMessage().setGetOrgInfo(org);
        print("GetOrgInfo", facade.getOrgInfo(request));

        GetSPInfoByPersonAndOrgTypeDef sp = new GetSPInfoByPersonAndOrgTypeDef();
        sp.setOrganizationNumber(p.getProperty("organization"));
        sp.setPersonID(personID(p.getProperty("person")));
        request = message(p);
        request.getTrustB2BMessage().setGetSPInfoByPersonAndOrg(sp);
        print("GetSPInfoByPersonAndOrg", facade.getSPInfoByPersonAndOrg(request));

        AddShadowRegRecordTypeDef record = new AddShadowRegRecordTypeDef();
        record.setRecordType(ShadowRegRecordTypeTypeDef.COMPANY);
        record.setRecordValue(p.getProperty("organization"));
        record.setRecordName("Example record");
        record.setActionType(ShadowRegActionTypeDef.APPROVE);
        record.setDescription("Approved by the example");
        request = message(p);
        request.getTrustB2BMessage().setAddShadowRegRecord(record);
        print("AddShadowRegRecord", facade.addShadowRegRecord(request));

        // The person body built earlier is reused, with only its PersonID replaced.
        person.setPersonID(personID(p.getProperty("unknownPerson")));
        request = message(p);
        request.getTrustB2BMessage().setGetPersonInfo(person);
        // Only IDRightsClientException is caught. Any other exception propagates out of main.
        try {
            facade.getPersonInfo(request);
        } catch (IDRightsClientException e) {
            System.out.println("GetPersonInfo of an unknown person: error " + e.getErrorCode() + ": " + e.getMessage());
        }
    }

    /** Registers the MerchantContext the properties describe and returns its facade. */
    public static IDRightsFacade register(Properties p) throws Exception {
        // Every setting comes from the properties. A missing key passes null to the setter, except
        // keystorePwd, which fails with a NullPointerException at toCharArray below.
        DHCConfiguration dhc = new DHCConfiguration();
        dhc.setUrl(p.getProperty("url"));
        dhc.setKeyStorePath(p.getProperty("keystore"));
        dhc.setKeyStorePwd(p.getProperty("keystorePwd"));
        dhc.setKeyStoreType(p.getProperty("keystoreType"));
        dhc.setTrustStore(p.getProperty("truststore"));
        dhc.setTrustStorePwd(p.getProperty("truststorePwd"));
        dhc.setTrustStoreType(p.getProperty("truststoreType"));
        MerchantContext ctx = new MerchantContext();
        ctx.setMerchantId(p.getProperty("merchantId"));
        ctx.setDhcConfig(dhc);
        // The TLS client keystore is opened from the same file and password as the keystore in the
        // DHC configuration.
        ctx.setClientSSLkeystore(new PKCS12Keystore(p.getProperty("keystore"), p.getProperty("keystorePwd").toCharArray()));
        // Registration must come first. getIDRightsFacade throws for a merchant ID that was never
        // registered, as the facade tests check.
        IDRightsFactory.INSTANCE.registerMerchantContext(ctx);
        return IDRightsFactory.INSTANCE.getIDRightsFacade(ctx.getMerchantId());
    }

    /** A new request message with its header filled in. */
    public static B2BMessage message(Properties p) {
        TrustB2BStdHeaderType header = new TrustB2BStdHeaderType();
        // Here the merchantId property must parse as a long, otherwise NumberFormatException is
        // thrown; the MerchantContext stores the same value as a string.
        header.setMerchantID(Long.parseLong(p.getProperty("merchantId")));
        header.setTime(new Date());
        // The message ID comes from System.nanoTime, a counter with an arbitrary origin, not a
        // time of day.
        header.setMessageID(Long.toString(System.nanoTime()));
        header.setCountryCode("NO");
        TrustB2BMessage message = new TrustB2BMessage();
        message.setTrustB2BHeader(header);
        // The B2BMessage is given the same message ID that was written into the header.
        return new B2BMessage(message, header.getMessageID());
    }

    /**
     * Only the social security number is set on the PersonID.
     */
    public static PersonIDTypeDef personID(String ssn) {
        PersonIDTypeDef id = new PersonIDTypeDef();
        id.setSocialSecurityNumber(ssn);
        return id;
    }

    private static void print(String name, B2BMessage response) throws Exception {
        // Marshaller.instance turns the response back into its XML text for printing.
        System.out.println(name + ":\n" + Marshaller.instance.marshall(response) + "\n");
    }
}
