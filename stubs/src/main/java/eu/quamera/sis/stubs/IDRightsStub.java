package eu.quamera.sis.stubs;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.datatype.DatatypeFactory;

import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import no.quanevan.trust.b2b.xmlapi.message.Marshaller;
import no.quanevan.trust.b2b.xmlapi.message.SchemaRepo;
import no.quanevan.trust.b2b.xmlapi.message.Unmarshaller;
import no.quanevan.trust.b2b.xmlapi.message.domain.*;
import no.quanevan.trust.b2b.xmlapi.message.generated.*;
import no.quanevan.trust.b2b.xmlapi.message.domain.GetOrgInfoResponse;
import no.quanevan.trust.b2b.xmlapi.message.domain.GetPersonInfoResponse;
import no.quanevan.trust.common.basics.utils.RequestReader;


/**
 * Stand-in for the IDRights service, which cannot be had here. An HTTPS server
 * on localhost that takes the signed TrustB2B requests of the IDRights client
 * (client certificate required; the request must be signed with the same
 * certificate), reads them with the 004 Unmarshaller and answers with the 004
 * domain responses through the Marshaller. Persons, organisations and roles
 * come from idrights-data.properties; the shadow register and the history of
 * answers are kept in memory. What it does not know gets an ErrorResponse.
 * Start: IDRightsStub [port], default 9444.
 */
public class IDRightsStub {

	public static final String NAMESPACE = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#";

	private final Properties data = new Properties();
	private final java.security.PrivateKey certificateKey;
	private final Map<String, ShadowRegRecordTypeDef> shadowRegister = new LinkedHashMap<String, ShadowRegRecordTypeDef>();
	private final Map<String, GetHistoricalResponseIDResponseTypeDef> historyIds = new LinkedHashMap<String, GetHistoricalResponseIDResponseTypeDef>();
	private final Map<String, String> history = new LinkedHashMap<String, String>();

	/** Asked for a person or an organisation, or a record, that the stand-in does not hold. */
	private static class Unknown extends Exception {
		private static final long serialVersionUID = 1L;
		final String code;

		Unknown(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	public IDRightsStub() throws Exception {
		try (InputStream in = IDRightsStub.class.getResourceAsStream("/idrights-data.properties")) {
			data.load(new java.io.InputStreamReader(in, "UTF-8"));
		}
		File xsd = File.createTempFile("trustb2bmessage-201110", ".xsd");
		xsd.deleteOnExit();
		try (InputStream in = IDRightsStub.class.getResourceAsStream("/trustb2bmessage-201110.xsd")) {
			Files.copy(in, xsd.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		SchemaRepo.addSchema(xsd.getParent() + File.separator, xsd.getName(), NAMESPACE);
		certificateKey = (java.security.PrivateKey) StubServer.load("server.p12", "PKCS12").getKey("server", StubServer.PASSWORD.toCharArray());
	}

	public static void main(String[] args) throws Exception {
		HttpsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9444);
		System.out.println("IDRights stand-in on https://localhost:" + server.getAddress().getPort() + "/idrights");
	}

	/** Starts the stand-in on the given port (0: a free one). */
	public static HttpsServer start(int port) throws Exception {
		IDRightsStub stub = new IDRightsStub();
		HttpsServer server = StubServer.https(port, true);
		server.createContext("/", ex -> {
			Certificate client = ((HttpsExchange) ex).getSSLSession().getPeerCertificates()[0];
			String answer = stub.answer(RequestReader.readRequest(ex.getRequestBody()), client);
			StubServer.answer(ex, 200, "application/xml;charset=utf-8", answer);
		});
		server.start();
		return server;
	}

	/** Answers one posted request. */
	public synchronized String answer(String body, Certificate client) {
		B2BMessage request = null;
		try {
			request = Unmarshaller.instance.unmarshallB2BMessage(SignedRequest.toString(SignedRequest.content(body, client, NAMESPACE, "TrustB2BMessage")));
		} catch (Exception e) {
			TrustB2BMessage message = new TrustB2BMessage();
			TrustB2BStdHeaderType header = new TrustB2BStdHeaderType();
			header.setTime(new Date());
			header.setMessageID("0");
			message.setTrustB2BHeader(header);
			request = new B2BMessage(message, "0");
			return marshall(request, error("1000", "Request cannot be read: " + e.getMessage()));
		}
		String orgNr = null;
		B2BBaseResponse response;
		try {
			TrustB2BMessage m = request.getTrustB2BMessage();
			String id = request.getMessageID();
			if (m.getGetPersonInfo() != null) {
				GetPersonInfoResponseTypeDef r = new GetPersonInfoResponseTypeDef();
				r.setPerson(person(m.getGetPersonInfo().getPersonID().getSocialSecurityNumber()));
				response = new GetPersonInfoResponse(r, id);
			} else if (m.getGetPersonInfoBySSN() != null) {
				response = new GetPersonInfoBySSNResponse(personBySSN(m.getGetPersonInfoBySSN().getPnr()), id);
			} else if (m.getGetOrgInfo() != null) {
				orgNr = m.getGetOrgInfo().getOrganizationNumber();
				GetOrgInfoResponseTypeDef r = new GetOrgInfoResponseTypeDef();
				r.setCompanies(new Companies());
				r.getCompanies().getCompany().add(company(orgNr));
				response = new GetOrgInfoResponse(r, id);
			} else if (m.getGetBusinessCertificate() != null) {
				orgNr = m.getGetBusinessCertificate().getOrganizationNumber();
				response = new GetBusinessCertificateResponse(certificate(orgNr), id);
			} else if (m.getGetBusinessInterests() != null) {
				response = new GetBusinessInterestsResponse(interests(m.getGetBusinessInterests().getPersonID()), id);
			} else if (m.getGetBusinessPositionCodes() != null) {
				orgNr = m.getGetBusinessPositionCodes().getOrganizationNumber();
				GetBusinessPositionCodesResponseTypeDef r = new GetBusinessPositionCodesResponseTypeDef();
				r.setOrganizationNumber(orgNr);
				r.setCompanyRoles(roles(orgNr, null));
				response = new GetBusinessPositionCodesResponse(r, id);
			} else if (m.getBeneficialOwnersTypeDef() != null) {
				orgNr = m.getBeneficialOwnersTypeDef().getOrganizationNumber();
				response = new GetBeneficialOwnersResponse(owners(orgNr), id);
			} else if (m.getGetSPInfoByOrg() != null) {
				orgNr = m.getGetSPInfoByOrg().getOrganizationNumber();
				GetSPInfoByOrgResponseTypeDef r = new GetSPInfoByOrgResponseTypeDef();
				r.setCompanyRoles(roles(orgNr, null));
				r.setInterpretedSPInfoList(new InterpretedSPInfoList());
				r.getInterpretedSPInfoList().getInterpretedSPInfo().add(interpreted(orgNr, null));
				r.setShadowRegEntry(shadowRegister.get(ShadowRegRecordTypeTypeDef.COMPANY + orgNr));
				response = new GetSPInfoByOrgResponse(r, id);
			} else if (m.getGetSPInfoByPersonAndOrg() != null) {
				orgNr = m.getGetSPInfoByPersonAndOrg().getOrganizationNumber();
				String ssn = m.getGetSPInfoByPersonAndOrg().getPersonID().getSocialSecurityNumber();
				GetSPInfoByPersonAndOrgResponseTypeDef r = new GetSPInfoByPersonAndOrgResponseTypeDef();
				r.setPerson(person(ssn));
				r.setCompanyRoles(roles(orgNr, ssn));
				r.setInterpretedSPInfoList(new InterpretedSPInfoList());
				r.getInterpretedSPInfoList().getInterpretedSPInfo().add(interpreted(orgNr, ssn));
				r.setShadowRegEntry(shadowRegister.get(ShadowRegRecordTypeTypeDef.PERSON + ssn));
				response = new GetSPInfoByPersonAndOrgResponse(r, id);
			} else if (m.getVerifySignatureAndProcuration() != null) {
				orgNr = m.getVerifySignatureAndProcuration().getOrganizationNumber();
				response = new VerifySignatureAndProcurationResponse(verify(orgNr, m.getVerifySignatureAndProcuration().getPersonIDList()), id);
			} else if (m.getGetOriginalSPText() != null) {
				orgNr = m.getGetOriginalSPText().getOrgNr();
				GetOriginalSPTextResponseTypeDef r = new GetOriginalSPTextResponseTypeDef();
				r.setInterpretedSPTexts(new InterpretedSPTexts());
				InterpretedSignAndProcInfoWithHeaderTypeDef text = new InterpretedSignAndProcInfoWithHeaderTypeDef();
				text.setDataSource(DataSourceTypeDef.BRREG);
				text.setSignatureType(SignatureTypeDef.SIGNATURE);
				text.setSignatureRelationType(rule(orgNr));
				text.setHeaderText(spText(orgNr));
				text.setSigAndProcRelations(relations(orgNr, null));
				r.getInterpretedSPTexts().getInterpretedSPText().add(text);
				r.setShadowRegRecord(shadowRegister.get(ShadowRegRecordTypeTypeDef.COMPANY + orgNr));
				response = new GetOriginalSPTextResponse(r, id);
			} else if (m.getGetSolitarySR() != null) {
				response = new GetSolitarySRResponse(solitary(m.getGetSolitarySR().getNationalIdentityNumber()), id);
			} else if (m.getAddShadowRegRecord() != null) {
				AddShadowRegRecordTypeDef add = m.getAddShadowRegRecord();
				ShadowRegRecordTypeDef record = new ShadowRegRecordTypeDef();
				record.setRecordType(add.getRecordType());
				record.setRecordValue(add.getRecordValue());
				record.setRecordName(add.getRecordName());
				record.setActionType(add.getActionType());
				record.setDescription(add.getDescription());
				record.setInsertedDate(new Date());
				shadowRegister.put(add.getRecordType() + add.getRecordValue(), record);
				AddShadowRegRecordResponseTypeDef r = new AddShadowRegRecordResponseTypeDef();
				r.setStatusCode("OK");
				r.setDescription("Record " + add.getRecordType().value() + " " + add.getRecordValue() + " added");
				response = new AddShadowRegRecordResponse(r, id);
			} else if (m.getRemoveShadowRegRecord() != null) {
				RemoveShadowRegRecordTypeDef remove = m.getRemoveShadowRegRecord();
				if (shadowRegister.remove(remove.getRecordType() + remove.getRecordValue()) == null)
					throw new Unknown("1003", "No shadow register record " + remove.getRecordType() + " " + remove.getRecordValue());
				RemoveShadowRegRecordResponseTypeDef r = new RemoveShadowRegRecordResponseTypeDef();
				r.setStatusCode("OK");
				r.setDescription("Record " + remove.getRecordType().value() + " " + remove.getRecordValue() + " removed");
				response = new RemoveShadowRegRecordResponse(r, id);
			} else if (m.getGetShadowRegRecords() != null) {
				GetShadowRegRecordsResponseTypeDef r = new GetShadowRegRecordsResponseTypeDef();
				r.setRecordList(new RecordList());
				for (ShadowRegRecordTypeDef record : shadowRegister.values()) {
					if (matches(m.getGetShadowRegRecords().getRecordIdentifier(), record))
						r.getRecordList().getRecord().add(record);
				}
				r.setRecordCount(BigInteger.valueOf(r.getRecordList().getRecord().size()));
				if (r.getRecordList().getRecord().isEmpty())
					r.setRecordList(null);
				response = new GetShadowRegRecordsResponse(r, id);
			} else if (m.getGetHistoricalResponseID() != null) {
				GetHistoricalResponseIDResponsesTypeDef r = new GetHistoricalResponseIDResponsesTypeDef();
				String wanted = m.getGetHistoricalResponseID().getOrgNr();
				for (GetHistoricalResponseIDResponseTypeDef entry : historyIds.values()) {
					if (wanted == null || wanted.equals(entry.getOrgNr()))
						r.getGetHistoricalResponseIDs().add(entry);
				}
				response = new GetHistoricalResponseIDs(r, id);
			} else if (m.getGetHistoricalResponse() != null) {
				String old = history.get(m.getGetHistoricalResponse().getHistoricalMessageID());
				if (old == null)
					throw new Unknown("1003", "No historical response " + m.getGetHistoricalResponse().getHistoricalMessageID());
				return old;
			} else {
				response = error("1000", "Request kind not supported");
			}
		} catch (Unknown u) {
			response = error(u.code, u.getMessage());
		} catch (RuntimeException e) {
			response = error("1000", "Request cannot be answered: " + e);
		}
		String xml;
		try {
			xml = marshall(request, response);
		} catch (IllegalStateException e) {
			response = error("1000", "Answer does not validate: " + e.getCause());
			xml = marshall(request, response);
		}
		if (!(response instanceof ErrorResponse)) {
			GetHistoricalResponseIDResponseTypeDef entry = new GetHistoricalResponseIDResponseTypeDef();
			entry.setOrgNr(orgNr);
			entry.setTime(new Date());
			entry.setMessageID(request.getMessageID());
			historyIds.put(request.getMessageID(), entry);
			history.put(request.getMessageID(), xml);
		}
		return xml;
	}

	/** The answer: the request's header with the response injected. */
	private String marshall(B2BMessage request, B2BBaseResponse response) {
		TrustB2BMessage message = new TrustB2BMessage();
		message.setTrustB2BHeader(request.getTrustB2BMessage().getTrustB2BHeader());
		B2BMessage answer = new B2BMessage(message, request.getTID());
		answer.setSchema(request.getSchema());
		response.injectResponse(message);
		try {
			return Marshaller.instance.marshall(answer);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static ErrorResponse error(String code, String description) {
		ErrorResponseTypeDef e = new ErrorResponseTypeDef();
		e.setErrorCode(code);
		e.setDescription(description);
		return new ErrorResponse(e, null);
	}

	private String[] get(String key, String kind, String value) throws Unknown {
		String line = value == null ? null : data.getProperty(key + "." + value);
		if (line == null)
			throw new Unknown("person".equals(key) ? "1001" : "1002", "Unknown " + kind + " [" + value + "]");
		return line.split("\\|");
	}

	/** The roles of an organisation, of one person when ssn is given. */
	private List<String[]> roleLines(String orgNr, String ssn) throws Unknown {
		get("org", "organisation", orgNr);
		List<String[]> lines = new ArrayList<String[]>();
		for (int i = 1; data.getProperty("role." + orgNr + "." + i) != null; i++) {
			String[] role = data.getProperty("role." + orgNr + "." + i).split("\\|");
			if (ssn == null || ssn.equals(role[0]))
				lines.add(role);
		}
		return lines;
	}

	private PersonTypeDef person(String ssn) throws Unknown {
		String[] p = get("person", "person", ssn);
		PersonTypeDef person = new PersonTypeDef();
		PersonIDTypeDef pid = new PersonIDTypeDef();
		pid.setSocialSecurityNumber(ssn);
		person.setPersonID(pid);
		person.setSex(SexTypeDef.valueOf(p[3]));
		person.setBirthDay(p[2]);
		PersonNameTypeDef name = new PersonNameTypeDef();
		name.setFirstName(p[0]);
		name.setLastName(p[1]);
		person.setName(name);
		Address address = new Address();
		address.setStreetAddress(p[4]);
		address.setPostalCode(p[5]);
		address.setPostalName(p[6]);
		person.setAddress(address);
		return person;
	}

	private GetPersonInfoBySSNResponseTypeDef personBySSN(String ssn) throws Unknown {
		String[] p = get("person", "person", ssn);
		GetPersonInfoBySSNResponseTypeDef r = new GetPersonInfoBySSNResponseTypeDef();
		GetPersonBySSNStatusInfoTypeDef status = new GetPersonBySSNStatusInfoTypeDef();
		status.setCode("00");
		status.setText("OK");
		r.setStatusInfo(status);
		GetPersonBySSNBasicInfoTypeDef basic = new GetPersonBySSNBasicInfoTypeDef();
		basic.setSokeNr(ssn);
		basic.setFdatosok(p[2]);
		basic.setName(p[1] + " " + p[0]);
		basic.setAddress(p[4]);
		basic.setPostalCode(p[5]);
		basic.setPostal(p[6]);
		r.setBasicInfo(basic);
		return r;
	}

	private CompanyTypeDef company(String orgNr) throws Unknown {
		String[] o = get("org", "organisation", orgNr);
		CompanyTypeDef company = new CompanyTypeDef();
		company.setOrganizationNumber(orgNr);
		BusinessNameTypeDef name = new BusinessNameTypeDef();
		name.setOfficialName(o[0]);
		name.setEditedName(o[0]);
		name.setLegalName(o[0]);
		company.setCompanyName(name);
		BusinessStatusTypeDef status = new BusinessStatusTypeDef();
		status.setBusinessStatusCode("A");
		status.setDescription("Active");
		company.setCompanyStatus(status);
		BusinessTypeTypeDef type = new BusinessTypeTypeDef();
		type.setBusinessTypeCode(o[1]);
		type.setDescription(o[2]);
		company.setCompanyType(type);
		CompanyAddress address = new CompanyAddress();
		address.setStreetAddress(o[3]);
		address.setPostalCode(o[4]);
		address.setPostalName(o[5]);
		company.setCompanyAddress(address);
		return company;
	}

	private static BusinessPositionType position(String[] role) {
		BusinessPositionType position = new BusinessPositionType();
		position.setBusinessPositionCode(role[1]);
		position.setDescription(role[2]);
		return position;
	}

	private CompanyRoles roles(String orgNr, String ssn) throws Unknown {
		CompanyRoles roles = new CompanyRoles();
		for (String[] role : roleLines(orgNr, ssn)) {
			CompanyRole r = new CompanyRole();
			r.setBusinessPosition(position(role));
			r.setPerson(person(role[0]));
			r.setResigned(ResignedType.NO);
			roles.getCompanyRole().add(r);
		}
		return roles;
	}

	private SignatureRelationDef rule(String orgNr) throws Unknown {
		return SignatureRelationDef.valueOf(get("org", "organisation", orgNr)[6].toUpperCase());
	}

	/** Who holds the signature right, and how they must sign. */
	private String spText(String orgNr) throws Unknown {
		StringBuilder text = new StringBuilder(rule(orgNr) == SignatureRelationDef.ALONE ? "Signature: each of " : "Signature: jointly ");
		for (String[] role : roleLines(orgNr, null)) {
			if ("Signature".equals(role[3]))
				text.append(role[2]).append(' ');
		}
		return text.toString().trim();
	}

	private SigAndProcRelations relations(String orgNr, String ssn) throws Unknown {
		SigAndProcRelations relations = new SigAndProcRelations();
		for (String[] role : roleLines(orgNr, ssn)) {
			if ("None".equals(role[3]))
				continue;
			SigAndProcRelation relation = new SigAndProcRelation();
			RoleSPRelation roleRelation = new RoleSPRelation();
			roleRelation.setCount(1);
			roleRelation.setBusinessPosition(position(role));
			relation.setRoleSPRelation(roleRelation);
			relation.setPersonSPRelation(person(role[0]));
			relations.getSigAndProcRelation().add(relation);
		}
		return relations;
	}

	private InterpretedSigAndProcInfoTypeDef interpreted(String orgNr, String ssn) throws Unknown {
		InterpretedSigAndProcInfoTypeDef info = new InterpretedSigAndProcInfoTypeDef();
		info.setDataSource(DataSourceTypeDef.BRREG);
		info.setSignatureType(SignatureTypeDef.SIGNATURE);
		info.setSignatureRelationType(rule(orgNr));
		info.setSignatureConclusionType(ssn == null ? SignatureConclusionTypeDef.INCONCLUSIVE : conclusion(orgNr, List.of(ssn)));
		info.setHeaderText(spText(orgNr));
		info.setSigAndProcRelations(relations(orgNr, ssn));
		return info;
	}

	/**
	 * Positive when the given persons can sign: one holder of the signature
	 * right where each signs alone, all holders where they sign jointly. A
	 * shadow register record for the organisation overrules it.
	 */
	private SignatureConclusionTypeDef conclusion(String orgNr, List<String> ssns) throws Unknown {
		ShadowRegRecordTypeDef override = shadowRegister.get(ShadowRegRecordTypeTypeDef.COMPANY + orgNr);
		if (override != null)
			return override.getActionType() == ShadowRegActionTypeDef.APPROVE ? SignatureConclusionTypeDef.POSITIVE : SignatureConclusionTypeDef.NEGATIVE;
		int holders = 0, present = 0;
		for (String[] role : roleLines(orgNr, null)) {
			if ("Signature".equals(role[3])) {
				holders++;
				if (ssns.contains(role[0]))
					present++;
			}
		}
		boolean ok = rule(orgNr) == SignatureRelationDef.ALONE ? present > 0 : present == holders && holders > 0;
		return ok ? SignatureConclusionTypeDef.POSITIVE : SignatureConclusionTypeDef.NEGATIVE;
	}

	private VerifySignatureAndProcurationResponseTypeDef verify(String orgNr, PersonIDList persons) throws Unknown {
		List<String> ssns = new ArrayList<String>();
		if (persons != null) {
			for (PersonIDTypeDef pid : persons.getPersonID()) {
				person(pid.getSocialSecurityNumber());
				ssns.add(pid.getSocialSecurityNumber());
			}
		}
		VerifySignatureAndProcurationResponseTypeDef r = new VerifySignatureAndProcurationResponseTypeDef();
		r.setDataSource(DataSourceTypeDef.BRREG);
		r.setSignatureType(SignatureTypeDef.SIGNATURE);
		r.setSignatureConclusion(conclusion(orgNr, ssns));
		r.setShadowRegEntry(shadowRegister.get(ShadowRegRecordTypeTypeDef.COMPANY + orgNr));
		return r;
	}

	private GetBusinessInterestsResponseTypeDef interests(PersonIDTypeDef pid) throws Unknown {
		person(pid.getSocialSecurityNumber());
		GetBusinessInterestsResponseTypeDef r = new GetBusinessInterestsResponseTypeDef();
		r.setPersonID(pid);
		r.setBusinessInterestList(new BusinessInterestList());
		for (String key : data.stringPropertyNames()) {
			if (!key.startsWith("org."))
				continue;
			String orgNr = key.substring(4);
			for (String[] role : roleLines(orgNr, pid.getSocialSecurityNumber())) {
				BusinessInterestTypeDef interest = new BusinessInterestTypeDef();
				interest.setRegistered(new Date());
				interest.setCompany(company(orgNr));
				interest.setPosition(position(role));
				r.getBusinessInterestList().getBusinessInterest().add(interest);
			}
		}
		return r;
	}

	private GetBeneficialOwnersResponseTypeDef owners(String orgNr) throws Unknown {
		List<BeneficialOwner> owners = new ArrayList<BeneficialOwner>();
		for (String[] role : roleLines(orgNr, null)) {
			String[] p = get("person", "person", role[0]);
			BeneficialOwner owner = new BeneficialOwner();
			owner.setName(p[0] + " " + p[1]);
			owner.setBirthDay(p[2]);
			owner.setOwnershipPercent(role[4]);
			owners.add(owner);
		}
		GetBeneficialOwnersResponseTypeDef r = new GetBeneficialOwnersResponseTypeDef();
		r.setBeneficialOwners(new BeneficialOwners());
		r.getBeneficialOwners().setBeneficialOwners(owners);
		return r;
	}

	/** A plain text business certificate of the organisation, signed with the stand-in's key. */
	private GetBusinessCertificateResponseTypeDef certificate(String orgNr) throws Unknown {
		CompanyTypeDef company = company(orgNr);
		byte[] text = ("Business certificate\n" + orgNr + " " + company.getCompanyName().getOfficialName() + "\n" + spText(orgNr)).getBytes(
				java.nio.charset.StandardCharsets.UTF_8);
		BusinessCertificate certificate = new BusinessCertificate();
		certificate.setContentType("text/plain");
		certificate.setB64BusinessCertificateBytes(Base64.getEncoder().encodeToString(text));
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(certificateKey);
			signature.update(text);
			certificate.setB64DigitalSignature(Base64.getEncoder().encodeToString(signature.sign()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		certificate.setB64OCSPResponse("");
		GetBusinessCertificateResponseTypeDef r = new GetBusinessCertificateResponseTypeDef();
		r.setDataSource(DataSourceTypeDef.BRREG);
		r.setBusinessCertificate(certificate);
		return r;
	}

	/** The organisations where the person may sign alone. */
	private GetSolitarySRResponseTypeDef solitary(String ssn) throws Unknown {
		person(ssn);
		GetSolitarySRResponseTypeDef r = new GetSolitarySRResponseTypeDef();
		r.setNationalIdentityNumber(ssn);
		r.setNemLoginPersonLoginAllowedList(new NemLoginPersonLoginAllowedList());
		for (String key : data.stringPropertyNames()) {
			String orgNr = key.substring(4);
			if (key.startsWith("org.") && rule(orgNr) == SignatureRelationDef.ALONE && conclusion(orgNr, List.of(ssn)) == SignatureConclusionTypeDef.POSITIVE) {
				NemLoginPersonLoginAllowedList.Organization org = new NemLoginPersonLoginAllowedList.Organization();
				org.setOrganizationNumber(orgNr);
				org.setOrganizationName(company(orgNr).getCompanyName().getOfficialName());
				r.getNemLoginPersonLoginAllowedList().getOrganization().add(org);
			}
		}
		try {
			r.setLastUpdated(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return r;
	}

	private static boolean matches(List<RecordIdentifier> ids, ShadowRegRecordTypeDef record) {
		if (ids.isEmpty())
			return true;
		for (RecordIdentifier id : ids) {
			if ((id.getRecordType() == null || id.getRecordType() == record.getRecordType())
					&& (id.getRecordValue() == null || id.getRecordValue().equals(record.getRecordValue()))
					&& (id.getRecordName() == null || id.getRecordName().equals(record.getRecordName())))
				return true;
		}
		return false;
	}
}
