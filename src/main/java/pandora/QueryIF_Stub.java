/*
 * Client-side proxy for one remote operation, query, sent as a SOAP-encoded RPC call. query packs
 * its string and Item array into a QueryIF_query_RequestStruct, tags the request with query_OPCODE
 * and sends it to the endpoint address property. On the reply, _readFirstBodyElement switches on
 * that opcode and _deserialize_query stores the decoded response struct as the body, which query
 * then unwraps. _initialize must run before any call, because it fetches the request and response
 * serializers both directions use.
 */
package pandora;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class QueryIF_Stub extends StubBase implements QueryIF, Remote {
    public QueryIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
    }

    public Status query(String query, QueryIF.Item[] items) throws RemoteException {
        try {
            // _start builds the per-call state from the handler chain; the request written here
            // and the response read below both come from this one object.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // The opcode stays on the request so _readFirstBodyElement can choose the response
            // decoder; any value other than query_OPCODE makes it throw SenderException.
            _request.setOperationCode(query_OPCODE);
            QueryIF_query_RequestStruct _myQueryIF_query_RequestStruct = new QueryIF_query_RequestStruct();
            _myQueryIF_query_RequestStruct.setString_1(query);
			_myQueryIF_query_RequestStruct.setArrayOfQueryIF_Item_2(items);
			
            // The body element is named by the wsdl-namespace query QName and encoded by the
            // request serializer from _initialize, which is null if _initialize has not run.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_query_query_QNAME);
            _bodyBlock.setValue(_myQueryIF_query_RequestStruct);
            _bodyBlock.setSerializer(ns2_myQueryIF_query_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The target is read from the standard endpoint address property and cast to String.
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
           
			Object _result = null;
            SOAPDeserializationState _state_;
			QueryIF_query_ResponseStruct _myQueryIF_query_ResponseStruct_out;
            _result = _state.getResponse().getBody().getValue();
            // The body value is either the finished response struct or, when its contents were
            // still unresolved while decoding, a SOAPDeserializationState whose getInstance yields
            // the struct.
            if (_result instanceof SOAPDeserializationState) {
                _state_ = (SOAPDeserializationState) _result;
                _myQueryIF_query_ResponseStruct_out = (QueryIF_query_ResponseStruct) _state_.getInstance();
            } else {
                _myQueryIF_query_ResponseStruct_out = (QueryIF_query_ResponseStruct) _result;
            }
            return (_myQueryIF_query_ResponseStruct_out.getResult());
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    protected void _readFirstBodyElement(XMLReader _reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        int _opcode = _state.getRequest().getOperationCode();
        switch (_opcode) {
            case query_OPCODE:
                _deserialize_query(_reader, _context, _state);
                break;
            default:
                throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(_opcode));
        }
    }

    private void _deserialize_query(XMLReader _reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        // Decodes the reply under the queryResponse QName with the response serializer and sets it
        // as the response body, where query reads it via getResponse().getBody().getValue().
        Object _returnValue = ns2_myQueryIF_query_ResponseStruct_SOAPSerializer.deserialize(ns1_query_queryResponse_QNAME, _reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_query_queryResponse_QNAME);
        _bodyBlock.setValue(_returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }

    public String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public void _setEncodingStyle(String encodingStyle) {
        // Encoding is fixed to SOAP encoding, the same style the two getters above return, so
        // every attempt to change it throws.
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    protected String[] _getNamespaceDeclarations() {
        // Declares prefix ns0 for the same types namespace used by ns2_query_TYPE_QNAME and
        // ns2_queryResponse_TYPE_QNAME.
        return myNamespace_declarations;
    }

    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    public void _initialize(InternalTypeMappingRegistry _registry) throws Exception {
        super._initialize(_registry);
        // Each serializer is looked up by encoding style, Java class and schema type QName; the
        // class objects are loaded once and cached in the static fields at the end.
        ns2_myQueryIF_query_ResponseStruct_SOAPSerializer = (CombinedSerializer) _registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", queryResponseStructClass == null ? (queryResponseStructClass = classForName("pandora.QueryIF_query_ResponseStruct")) : queryResponseStructClass, ns2_queryResponse_TYPE_QNAME);
        ns2_myQueryIF_query_RequestStruct_SOAPSerializer = (CombinedSerializer) _registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", queryRequestStructClass == null ? (queryRequestStructClass = classForName("pandora.QueryIF_query_RequestStruct")) : queryRequestStructClass, ns2_query_TYPE_QNAME);
    }
	
    /**
     * Turns the checked ClassNotFoundException into an Error, so a missing struct class stops
     * _initialize with NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    private final static javax.xml.namespace.QName _portName = new javax.xml.namespace.QName("http://pagebox.net/wsdl", "QueryIF");
	/**
	 * Must equal the case label in _readFirstBodyElement, where the request's opcode is compared.
	 */
	private final static int query_OPCODE = 0;
	/**
	 * ns1 names are element names in the wsdl namespace; ns2 names are schema type names in the
	 * types namespace.
	 */
	private final static javax.xml.namespace.QName ns1_query_query_QNAME = new javax.xml.namespace.QName("http://pagebox.net/wsdl", "query");
    private final static javax.xml.namespace.QName ns2_query_TYPE_QNAME = new javax.xml.namespace.QName("http://pagebox.net/types", "query");
    /**
     * Assigned in _initialize; null until it runs.
     */
    private CombinedSerializer ns2_myQueryIF_query_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_query_queryResponse_QNAME = new javax.xml.namespace.QName("http://pagebox.net/wsdl", "queryResponse");
    private final static javax.xml.namespace.QName ns2_queryResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://pagebox.net/types", "queryResponse");
    private CombinedSerializer ns2_myQueryIF_query_ResponseStruct_SOAPSerializer;
	
    private final static String[] myNamespace_declarations = {"ns0", "http://pagebox.net/types"};
    private final static javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {};
    static Class queryResponseStructClass;
    static Class queryRequestStructClass;
}
